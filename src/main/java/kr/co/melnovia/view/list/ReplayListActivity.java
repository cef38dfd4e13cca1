/*
 * Lists the replays of one channel corner and opens the player for a tapped entry. The channel and
 * corner ids come from the EXTRA1 and EXTRA2 intent extras, and main fetches the replays for them.
 * Each success replaces both replayList and the adapter. A tap passes the chosen ReplayEnty.Replay
 * to RadioPlayActivity.
 */
package kr.co.melnovia.view.list;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityReplayListBinding;
import kr.co.melnovia.enty.ReplayEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.play.RadioPlayActivity;
import kr.co.melnovia.view_support.adapter.ReplayListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;

public class ReplayListActivity extends BaseAct {
    private ActivityReplayListBinding bind;
    /**
     * Holds the rows the adapter shows; a response whose list is null sets it to null, which is
     * why the item click checks it.
     */
    private List<ReplayEnty.Replay> replayList = new ArrayList<>();

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_replay_list);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        bind.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // The list and adapter are replaced together, so pos always indexes the list the
                // adapter shows. ReplayEnty.Replay is Serializable.
                if (replayList != null)
                    U.move(RadioPlayActivity.class, replayList.get(pos));
            }
        });
    }

    @Override
    public void main() {
        int channelId = getIntExtra("EXTRA1");
        int cornerId = getIntExtra("EXTRA2");

        // A failed fetch leaves the list empty of an adapter, so no item can be tapped.
        U.net.getReplayCorner(channelId, cornerId, new NetBase.OnResult<ReplayEnty>(pCon) {
            @Override
            public void onResult(boolean result, ReplayEnty enty) {
                if (result) {
                    replayList = enty.list;
                    bind.listview.setAdapter(new ReplayListAdapter(pCon, replayList));
                }
            }
        });
    }

    @Override
    public void click(int id) {
        // Only the back button has an action; any other id does nothing.
        switch (id) {
            case R.id.imgBack:
                finish();
                break;
        }
    }
}
