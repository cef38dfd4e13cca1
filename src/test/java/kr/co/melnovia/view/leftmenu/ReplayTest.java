/*
 * Walks the replay path: side menu to the corner screen, which starts on U.data's play channel,
 * then a channel picked from the chooser, a corner opening its episode list, and an episode
 * opening the player. The player's web view must load the replay stream under the stub server's
 * base URL. Titles and corner names come from the stub server's data.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.list.ReplayListActivity;
import kr.co.melnovia.view.play.RadioPlayActivity;

import org.junit.Test;

/** Replay radio (ReplayRadioActivity, ReplayListActivity): corners per channel, episodes, play one. */
public class ReplayTest extends AppCase {

    @Test
    public void choosesChannelCornerAndPlaysAnEpisode() {
        main();
        sideMenu("layoutReplayRadio");
        assertTrue(host.current() instanceof ReplayRadioActivity);
        assertEquals(U.data.getPlayChannel().krname, text("txtChoiceChannel", 0));
        assertEquals("아침의 라디오", text("txtCornerName", 0));
        assertTrue(host.screen().contains("(2 rows)"));

        host.tap("layoutChoiceChannel", 0);
        // Row 1 of the chooser is the second channel; the corner shown then switches to that
        // channel's first corner.
        host.row("listview", 1);
        assertEquals("뮤직 채널", text("txtChoiceChannel", 0));
        assertEquals("점심 음악 산책", text("txtCornerName", 0));

        host.row("listview", 0);
        assertTrue(host.current() instanceof ReplayListActivity);
        // The episode call carries ch_id=2 and conr_id=2; the pattern accepts either order of the
        // printed map.
        assertTrue(server.requests.get(server.requests.size() - 1).matches("api_replay_cornerenty.php \\{(ch_id=2, conr_id=2|conr_id=2, ch_id=2)}"));
        assertEquals("점심 음악 산책 1회", text("txtTitle", 1));

        host.row("listview", 0);
        assertTrue(host.current() instanceof RadioPlayActivity);
        assertEquals("점심 음악 산책 1회", text("txtTitle", 0));
        assertEquals("점심 음악 산책", text("txtArtist", 0));
        assertEquals(server.baseUrl() + "stream/replay/2_1.mp3", shadowOf((WebView) host.find("webview", 0)).getLastLoadedUrl());
    }
}
