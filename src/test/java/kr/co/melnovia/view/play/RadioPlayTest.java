/*
 * Tests the in-app player reached from the listen icon on the first playlist row. The player shows
 * the song's title and artist and loads a stream URL on the stream host into its web view. The
 * live radio is paused while the player is open. Going back resumes the radio only if it was
 * playing before; a radio the user stopped stays stopped.
 */
package kr.co.melnovia.view.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;
import kr.co.melnovia.view.MainActivity;

import org.junit.Test;

/** The in-app player plays the song it is handed, with the live radio paused meanwhile. */
public class RadioPlayTest extends AppCase {

    /** Listens to the first song of today's playlist. */
    private void listen() {
        host.tap("imgPlaylist", 0);
        host.waitMs(500);
        ((ListView) host.find("listview", 0)).getChildAt(0).findViewById(R.id.imgListen).performClick();
        host.settle();
    }

    @Test
    public void playsTheSongWithLiveRadioPausedThenResumed() {
        main();
        assertTrue(radioPlaying());
        listen();
        assertTrue(host.current() instanceof RadioPlayActivity);
        assertEquals("새벽 바람", text("txtTitle", 0));
        assertEquals("하늘밴드", text("txtArtist", 0));
        assertTrue(shadowOf((WebView) host.find("webview", 0)).getLastLoadedUrl().endsWith("/stream/www.stream-host.example/1.mp3"));
        assertFalse(radioPlaying());

        host.tap("imgBack", 0);
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(radioPlaying());
        host.tap("imgCorner", 0);
        // The corner panel's play icon shows pause, so the UI also reports the radio as playing.
        assertTrue(host.screen().contains("imgPlay ImageView <icon_pause>"));
    }

    @Test
    public void radioStoppedBeforeStaysStopped() {
        main();
        host.tap("imgCorner", 0);
        // Stops the radio from the corner panel before listening, so back must not restart it.
        host.tap("imgPlay", 0);
        assertFalse(radioPlaying());
        listen();
        host.back();
        assertTrue(host.current() instanceof MainActivity);
        assertFalse(radioPlaying());
    }
}
