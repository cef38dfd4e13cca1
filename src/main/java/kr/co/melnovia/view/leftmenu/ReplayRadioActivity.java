/*
 * Lists the replay corners of one radio channel and opens a corner's replay list when a row is
 * tapped. It starts with the currently playing channel, and the channel dialog lets the user pick
 * another, which fetches that channel's corners from the server. The fetch callback replaces
 * cornerList and chId together, and the row listener reads both, so a tap sends the channel the
 * shown list came from.
 */
package kr.co.melnovia.view.leftmenu;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityReplayradioBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.ReplayCornerEnty;
import kr.co.melnovia.listener.DialogChannelListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.list.ReplayListActivity;
import kr.co.melnovia.view_support.adapter.ReplayRadioListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_ChannelChoice;

public class ReplayRadioActivity extends BaseAct {
    private ActivityReplayradioBinding bind;
    /**
     * Channel id sent along with the tapped corner. It is set from the playing channel in main,
     * and after that only when a fetch succeeds.
     */
    private int chId;
    private List<ReplayCornerEnty.ReplayCorner> cornerList = new ArrayList<>();

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_replayradio);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        bind.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // enty.list may replace the starting empty list with null, and this check then
                // skips navigation. position indexes cornerList because the adapter is built from
                // the same list.
                if(cornerList != null) {
                    U.move(ReplayListActivity.class, chId, cornerList.get(position).cornerId);
                }
            }
        });
    }

    @Override
    public void main() {
        ChannelEnty.Channel channel = U.data.getPlayChannel();
        chId = channel.id;
        // The label is taken from the channel list entry found by id, not from the playing channel
        // object itself.
        int playingInx = U.data.getChannelIndex(channel.id);
        bind.txtChoiceChannel.setText(U.data.getChannelList().get(playingInx).krname);

        setReplayRadioData(channel.id);

    }

    @Override
    public void click(int id) {
        switch (id){
            case R.id.imgBack:
                finish();
                break;
            case R.id.layoutChoiceChannel:
                Dialog_ChannelChoice.with(pCon).setChannel(new DialogChannelListener() {
                    @Override
                    public void onClick(ChannelEnty.Channel item) {
                        // The label changes at once, but the list and chId change only if the
                        // fetch succeeds. If it fails, the old channel's corners stay shown under
                        // the new name.
                        bind.txtChoiceChannel.setText(item.krname);
                        setReplayRadioData(item.id);
                    }
                }).show();
                break;

        }
    }

    //서버에서 리플레이 라디오 데이터 받기
    private void setReplayRadioData(int channelId){
        U.net.getReplay(channelId, new NetBase.OnResult<ReplayCornerEnty>(pCon) {
            @Override
            public void onResult(boolean success, ReplayCornerEnty enty) {
                if(success) {
                    cornerList = enty.list;
                    // chId changes with the list, so a row tap pairs the corner with its own channel.
                    chId = channelId;
                    bind.listview.setAdapter(new ReplayRadioListAdapter(pCon, cornerList));
                }
            }
        });
    }
}
