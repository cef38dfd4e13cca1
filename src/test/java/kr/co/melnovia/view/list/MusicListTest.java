/*
 * Checks the playlist panel opened from the main screen: its title, the first row compared with
 * the stub server's data file, and the like toggle that adds the song to the member's albums on
 * the server and removes it again. The listen icon opens the in-app player for stream-host links
 * and hands other links to an outside activity. Rows are reached through the list view's children
 * and clicked directly. settle follows each click so replies and UI updates are applied before the
 * next check.
 */
package kr.co.melnovia.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view.play.RadioPlayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Today's playlist of the live corner (MusicListFragment) in the main screen's panel. */
public class MusicListTest extends AppCase {

    private void openPanel() {
        host.tap("imgPlaylist", 0);
        // Half a second passes after opening so the panel's list is laid out before any row is
        // read.
        host.waitMs(500);
    }

    private View row(int n, int id) {
        // getChildAt counts only the rows currently laid out, so n must be a visible row. The view
        // is then found by resource id inside that row.
        return ((ListView) host.find("listview", 0)).getChildAt(n).findViewById(id);
    }

    private void tapRow(int n, int id) {
        row(n, id).performClick();
        host.settle();
    }

    private int likeIcon(int n) {
        // Returns the resource id the like icon's drawable was created from, which tells the liked
        // and unliked icons apart.
        return shadowOf(((ImageView) row(n, R.id.imgLike)).getDrawable()).getCreatedFromResId();
    }

    /** The songs of the live corner's playlist in the server's data file. */
    private JsonObject[] playlist() {
        // Searches every channel for the corner whose id matches the live corner, then maps its
        // playlist ids to entries of the data file's music object. Returns null if no corner
        // matches.
        int corner = U.data.getLiveChEnty().cornerId;
        for (JsonElement ch : server.data.getAsJsonArray("channels")) {
            for (JsonElement c : ch.getAsJsonObject().getAsJsonArray("corners")) {
                if (c.getAsJsonObject().get("cornerId").getAsInt() != corner) continue;
                JsonArray ids = c.getAsJsonObject().getAsJsonArray("playlist");
                JsonObject[] songs = new JsonObject[ids.size()];
                for (int i = 0; i < songs.length; i++) songs[i] = server.data.getAsJsonObject("music").getAsJsonObject(ids.get(i).getAsString());
                return songs;
            }
        }
        return null;
    }

    @Test
    public void listsLikesUnlikesAndListens() {
        main();
        String me = member("좋아요");
        openPanel();
        assertEquals(U.data.getLiveChEnty().channelName + " 선곡표 " + U.yyyyMMdd(), text("txtTitle", 0));
        JsonObject first = playlist()[0];
        assertEquals(first.get("title").getAsString(), ((TextView) row(0, R.id.txtTitle)).getText().toString());
        assertEquals(R.drawable.icon_unlike1, likeIcon(0));

        // The first tap adds the song to the member's album and the second removes it, and the
        // icon follows each change.
        tapRow(0, R.id.imgLike);
        assertEquals("마이뮤직에 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.albums.get(me).size());
        assertEquals(R.drawable.icon_like1, likeIcon(0));
        tapRow(0, R.id.imgLike);
        assertEquals("마이뮤직에서 삭제되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.albums.get(me).isEmpty());
        assertEquals(R.drawable.icon_unlike1, likeIcon(0));

        tapRow(0, R.id.imgListen);
        assertTrue(host.current() instanceof RadioPlayActivity);
        assertEquals(first.get("musicSiteLink").getAsString(), shadowOf((android.webkit.WebView) host.current().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void listenOnlyWithLinkAndOtherSitesOpenOutside() {
        main();
        openPanel();
        JsonObject[] songs = playlist();
        for (int i = 0; i < 3; i++) {
            boolean hasLink = songs[i].has("musicSiteLink");
            assertEquals(hasLink ? View.VISIBLE : View.INVISIBLE, row(i, R.id.imgListen).getVisibility());
            // Stream-host links play inside the app, so only other links are tapped here and
            // expected as the last outside intent. The final check requires at least one such link
            // among the first three songs.
            if (hasLink && !songs[i].get("musicSiteLink").getAsString().contains("www.stream-host.example")) {
                tapRow(i, R.id.imgListen);
                assertEquals(songs[i].get("musicSiteLink").getAsString(), host.outside.get(host.outside.size() - 1).getDataString());
            }
        }
        assertFalse(host.outside.isEmpty());
    }

    @Test
    public void likeNeedsMember() {
        main();
        U.pref.setMbId("");
        openPanel();
        int sent = server.requests.size();
        tapRow(0, R.id.imgLike);
        assertEquals("로그인 후 좋아요를 누를 수 있습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        // Only requests sent after the tap are checked, and none of them may be a my-music call.
        assertTrue(server.requests.subList(sent, server.requests.size()).stream().noneMatch(r -> r.startsWith("api_mymusic")));
    }
}
