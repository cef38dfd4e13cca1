/*
 * Shows today's song playlist for the current live channel and corner inside a scrolling parent.
 * layout sets a title from the channel name and today's date, and main fetches the list for that
 * same date, so the heading and the rows describe one day. On success the adapter is replaced; on
 * failure the list is left as it was.
 */
package kr.co.melnovia.view.list;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.FragmentMusicListBinding;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.MusicEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.adapter.MusicListAdapter;
import kr.co.melnovia.view_support.base.BaseFrag;

public class MusicListFragment extends BaseFrag {
    private FragmentMusicListBinding bind;
    private List<MusicEnty.Music> musicList = new ArrayList<>();

    @Override
    public View init(LayoutInflater inf, ViewGroup parent) {
        bind = DataBindingUtil.inflate(inf, R.layout.fragment_music_list, parent, false);
        bind.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        // U.yyyyMMdd() is also passed to getMusic in main, so the title and the data share one
        // date.
        bind.txtTitle.setText(U.data.getLiveChEnty().channelName + " " + "선곡표" + " " + U.yyyyMMdd());

        // keep the scrolling parent from stealing the list's touch events
        bind.listview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bind.listview.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the list still scrolls and
                // handles taps.
                return false;
            }
        });

    }

    @Override
    public void main() {
        LiveChannelEnty data = U.data.getLiveChEnty();
        U.net.getMusic(data.channelId, data.cornerId, U.pref.getMbId(), U.yyyyMMdd(), new NetBase.OnResult<MusicEnty>(pCon) {
            @Override
            public void onResult(boolean result, MusicEnty enty) {
                if (result) {
                    musicList = enty.list;
                    bind.listview.setAdapter(new MusicListAdapter(pCon, musicList));
                }
            }
        });
    }

    /**
     * Clicks routed through the binding are ignored; this fragment has no click actions.
     */
    @Override
    public void click(int id) {

    }
}
