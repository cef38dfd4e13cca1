/*
 * Fills the title and lyrics once from the cached live channel in layout, then registers a
 * Firebase value listener in main that redraws them on each change; onDestroyView removes that
 * listener.
 */
package kr.co.melnovia.view.lyrics;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.FragmentLyricsBinding;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.view_support.base.BaseFrag;

/**
 * Shows the title, artist and lyrics of the song on air, and follows the live channel info while
 * it is open, so the next song's lyrics replace the last.
 */
public class LyricsFragment extends BaseFrag {
    private FragmentLyricsBinding bind;

    /**
     * The null checks skip a snapshot without a value and any callback before init has made the
     * binding; a snapshot that fails to convert is only printed.
     */
    private ValueEventListener liveListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                LiveChannelEnty info = dataSnapshot.getValue(LiveChannelEnty.class);
                if (info != null && bind != null) show(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            UL.e("LyricsFragment", "onCancelled");
        }
    };

    @Override
    public View init(LayoutInflater inf, ViewGroup parent) {
        bind = DataBindingUtil.inflate(inf, R.layout.fragment_lyrics, parent, false);
        bind.setClick(this);
        return bind.getRoot();
    }

    @Override
    public void layout() {
        // keep the scrolling parent from stealing the lyrics' touch events
        bind.scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every touch, including the down, before the scroll view handles it;
                // returning false leaves the scrolling itself to the scroll view.
                bind.scrollview.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Shows the last known song at once rather than waiting for Firebase's first answer.
        if (U.data.getLiveChEnty() != null) show(U.data.getLiveChEnty());
    }

    @Override
    public void main() {
        U.firebase.addListener(liveListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in main, so no redraw reaches views that are gone.
        U.firebase.removeListener();
    }

    private void show(LiveChannelEnty info) {
        // When U.isValid rejects the artist, only the title is shown, e.g. "Song" instead of "Song
        // - ".
        bind.txtTitle.setText(U.isValid(info.musicArtist) ? info.musicTitle + " - " + info.musicArtist : info.musicTitle);
        bind.txtLyrics.setText(info.musicLyrics);
    }

    @Override
    public void click(int id) {

    }
}
