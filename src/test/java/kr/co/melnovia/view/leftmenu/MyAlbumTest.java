/*
 * Tests the My Album screen, reached from the side menu, against the stub server's album lists
 * kept per member. open() builds a new member's album from music ids, stores it on the server and
 * records the request count after loading, so deletesSent() sees only delete calls made
 * afterwards. A delete is done by tapping imgDelete to enter delete mode, checking rows by their
 * layoutMain or chkDelete, tapping imgDelete again and answering txtOk or txtCancel. Tests then
 * compare the requests, the list left on the server, the toast and the shown row count. Listening
 * is checked too, including the ad that appears every N-th listen.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;
import kr.co.melnovia.view.Ads4Activity;
import kr.co.melnovia.view.play.RadioPlayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** My Album (MyAlbumActivity): list, delete several at once, listen. */
public class MyAlbumTest extends AppCase {
    /**
     * me is the member created by open(); sent is the request count at which deletesSent() starts
     * reading.
     */
    private String me;
    private int sent;

    /** A member whose album holds these songs (the last is the newest), opened from the side menu. */
    private List<StubServer.AlbumItem> open(String... musicIds) {
        main();
        me = member("앨범주인");
        List<StubServer.AlbumItem> items = new CopyOnWriteArrayList<>();
        for (String id : musicIds) {
            StubServer.AlbumItem a = new StubServer.AlbumItem();
            // nanoTime gives each item its own wr_id, so each delete request can be matched to
            // exactly one item.
            a.wr_id = "a" + System.nanoTime();
            a.mb_id = me;
            a.ch_id = 1;
            a.conr_id = 1;
            a.music_id = id;
            a.date = "2024.05.06";
            items.add(a);
        }
        // The server keeps this mutable list and removes entries from it on delete; callers get an
        // immutable snapshot taken before any change.
        server.albums.put(me, items);
        sideMenu("layoutMyAlbum");
        // Requests sent while the screen loaded come before this mark and are never counted as
        // deletes.
        sent = server.requests.size();
        return List.copyOf(items);
    }

    private String title(String musicId) {
        return server.data.getAsJsonObject("music").getAsJsonObject(musicId).get("title").getAsString();
    }

    private List<String> deletesSent() {
        // Each request string begins with its API name, so the prefix filter keeps only delete
        // calls.
        return server.requests.subList(sent, server.requests.size()).stream().filter(r -> r.startsWith("api_mymusic_del.php")).collect(Collectors.toList());
    }

    @Test
    public void deletesTwoCheckedAtOnceThenListens() {
        // Rows run newest first: with ids 1, 102, 2, row 0 shows song 2 and row 2 shows song 1.
        List<StubServer.AlbumItem> items = open("1", "102", "2");
        assertTrue(host.current() instanceof MyAlbumActivity);
        assertEquals(title("2"), text("txtTitle", 0));
        assertEquals(title("1"), text("txtTitle", 2));

        // Entering delete mode, then checking row 0 by its layout and row 1 by its box, selects
        // items 2 and 1.
        host.tap("imgDelete", 0);
        host.tap("layoutMain", 0);
        host.tap("chkDelete", 1);
        assertTrue(((CheckBox) host.find("chkDelete", 0)).isChecked());
        host.tap("imgDelete", 0);
        // One request per checked row is expected, each carrying that item's wr_id; item 0 alone
        // remains.
        host.tap("txtOk", 0);
        List<String> deletes = deletesSent();
        assertEquals(2, deletes.size());
        assertTrue(deletes.stream().anyMatch(r -> r.contains("wr_id=" + items.get(2).wr_id)));
        assertTrue(deletes.stream().anyMatch(r -> r.contains("wr_id=" + items.get(1).wr_id)));
        assertEquals(List.of(items.get(0)), server.albums.get(me));
        assertEquals("삭제되었습니다.", ShadowToast.getTextOfLatestToast());
        // After the delete the list reloads with one row and leaves delete mode, so no check box
        // is drawn.
        assertTrue(host.screen().contains("(1 rows)"));
        assertFalse(host.screen().contains("chkDelete"));

        host.tap("imgListen", 0);
        assertTrue(host.current() instanceof RadioPlayActivity);
        assertEquals(title("1"), text("txtTitle", 0));
        String link = server.data.getAsJsonObject("music").getAsJsonObject("1").get("musicSiteLink").getAsString();
        assertEquals(link, shadowOf((WebView) host.find("webview", 0)).getLastLoadedUrl());
    }

    @Test
    public void checkedSongStaysCheckedWhenScrolledAwayAndBack() {
        // Ten songs make the list taller than the screen, so row views are reused while scrolling.
        List<StubServer.AlbumItem> items = open("1", "102", "103", "104", "2", "202", "203", "3", "302", "303");
        host.tap("imgDelete", 0);
        // Row 0 is the newest song, items.get(9), whose delete must be the only one sent.
        host.tap("layoutMain", 0);
        ListView list = (ListView) host.find("listview", 0);
        for (int i = 0; i < 10; i++) list.scrollListBy(100);
        for (int i = 0; i < 10; i++) list.scrollListBy(-100);
        // Pending scroll work must finish before the confirm, so the check has been redrawn onto a
        // reused row.
        host.settle();
        host.tap("imgDelete", 0);
        host.tap("txtOk", 0);
        assertEquals(List.of("api_mymusic_del.php"), deletesSent().stream().map(r -> r.split(" ")[0]).collect(Collectors.toList()));
        assertTrue(deletesSent().get(0).contains("wr_id=" + items.get(items.size() - 1).wr_id));
    }

    @Test
    public void nothingCheckedLeavesDeleteModeAndCancelSendsNothing() {
        open("1", "102");
        // A second imgDelete with nothing checked just leaves delete mode.
        host.tap("imgDelete", 0);
        host.tap("imgDelete", 0);
        assertFalse(host.screen().contains("chkDelete"));
        host.tap("imgDelete", 0);
        // Row 1 is checked; cancelling sends nothing, keeps both songs and leaves the box checked.
        host.tap("layoutMain", 1);
        host.tap("imgDelete", 0);
        host.tap("txtCancel", 0);
        assertTrue(deletesSent().isEmpty());
        assertEquals(2, server.albums.get(me).size());
        assertTrue(((CheckBox) host.find("chkDelete", 1)).isChecked());
    }

    @Test
    public void oneFailedDeleteToastsFailureAndReloads() {
        List<StubServer.AlbumItem> items = open("1", "102", "2");
        host.tap("imgDelete", 0);
        host.tap("layoutMain", 0);
        host.tap("layoutMain", 1);
        // Item 2 vanishes from the server first, so its delete fails while item 1's succeeds; one
        // failure is enough for the failure toast, and the list still reloads to one row.
        server.albums.get(me).remove(items.get(2)); // already gone from the server
        host.tap("imgDelete", 0);
        host.tap("txtOk", 0);
        assertEquals(2, deletesSent().size());
        assertEquals("삭제실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(items.get(0)), server.albums.get(me));
        assertTrue(host.screen().contains("(1 rows)"));
    }

    @Test
    public void listenOnlyWithLinkAndEveryNthAfterTheAd() {
        open("104", "102");
        // Row 1 holds song 104; its listen icon stays in the layout but is invisible.
        assertEquals(View.INVISIBLE, ((ListView) host.find("listview", 0)).getChildAt(1).findViewById(R.id.imgListen).getVisibility());
        // With a count of 3, taps one and two open the player directly, and the third shows
        // Ads4Activity first; closing it opens the player for row 0, song 102.
        int every = server.data.getAsJsonObject("intro").get("listenAlbAdOnCnt").getAsInt();
        for (int i = 1; i < every; i++) {
            host.tap("imgListen", 0);
            assertTrue(host.current() instanceof RadioPlayActivity);
            host.back();
        }
        host.tap("imgListen", 0);
        assertTrue(host.current() instanceof Ads4Activity);
        host.tap("close", 0);
        assertTrue(host.current() instanceof RadioPlayActivity);
        assertEquals(title("102"), text("txtTitle", 0));
    }
}
