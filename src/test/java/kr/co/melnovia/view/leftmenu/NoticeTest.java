/*
 * Tests the notice screens against the stub server's notice array, whose entry 0 is the one the
 * main screen's ticker opens. They check the list's row count, and that opening a notice shows its
 * title and date and raises the server's view count by one. They check that back from the list
 * returns to the very same main screen. The large-text toggle is stored in preferences separately
 * for list and detail, and each setting holds across notices and visits. The last test checks that
 * the toggle is stored even when the list failed to load.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.MainActivity;

import org.junit.Test;

/** Notices: the list, a notice with its view counted, the main screen's ticker, large text. */
public class NoticeTest extends AppCase {

    private JsonObject notice(int n) {
        return server.data.getAsJsonArray("notices").get(n).getAsJsonObject();
    }

    private TextView view(String id, int n) {
        return (TextView) host.find(id, n);
    }

    @Test
    public void listOpensNoticeAndCountsItsView() {
        main();
        sideMenu("layoutNotice");
        assertTrue(host.screen().contains("(" + server.data.getAsJsonArray("notices").size() + " rows)"));
        int id = notice(1).get("id").getAsInt();
        // getOrDefault covers a notice never viewed yet, so the expected count starts from 0.
        int views = server.noticeViews.getOrDefault(id, 0);
        // Opens list row 1, which is notice index 1.
        host.row("listview", 1);
        assertTrue(screen() instanceof NoticeDetailActivity);
        assertEquals(notice(1).get("title").getAsString(), view("txtNoticeTitle", 0).getText().toString());
        assertEquals(notice(1).get("date").getAsString(), view("txtDate", 0).getText().toString());
        assertEquals(views + 1, (int) server.noticeViews.get(id));
    }

    @Test
    public void tickerOpensTheNewestNotice() {
        main();
        host.tap("mainNoticeText", 0);
        assertTrue(screen() instanceof NoticeDetailActivity);
        assertEquals(notice(0).get("title").getAsString(), view("txtNoticeTitle", 0).getText().toString());
        // Back from a notice opened by the ticker lands on the notice list, not on the main
        // screen.
        host.back();
        assertTrue(screen() instanceof NoticeActivity);
    }

    @Test
    public void backFromTheListReturnsToTheSameMainScreen() {
        main();
        Activity mainScreen = screen();
        sideMenu("layoutNotice");
        host.back();
        assertSame(mainScreen, screen());
        // A single activity left on the stack shows the list finished instead of stacking another
        // main screen.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void largeTextIsKeptPerScreen() {
        main();
        sideMenu("layoutNotice");
        // List titles go from 13 to 18 when large; detail content is 14 normally and 18 large,
        // with the date at 16.
        host.tap("notice_text_size_btn", 0);
        assertTrue(U.getBooleanSharedPreferences("isBigNoticeActivity"));
        assertEquals(18f, view("txtNoticeTitle", 2).getTextSize(), 0);
        host.row("listview", 0);
        assertEquals(14f, view("txtContent", 0).getTextSize(), 0);
        host.tap("notice_detail_text_size_btn", 0);
        assertEquals(18f, view("txtContent", 0).getTextSize(), 0);
        assertEquals(16f, view("txtDate", 0).getTextSize(), 0);
        host.tap("imgBack", 0);
        // The detail setting carries over to a different notice, so its content opens at 18.
        host.row("listview", 1);
        assertEquals(18f, view("txtContent", 0).getTextSize(), 0);
        host.tap("imgBack", 0);
        host.back();
        assertTrue(screen() instanceof MainActivity);
        // Reopening the list from the main screen keeps 18; one more toggle returns titles to 13.
        sideMenu("layoutNotice");
        assertEquals(18f, view("txtNoticeTitle", 0).getTextSize(), 0);
        host.tap("notice_text_size_btn", 0);
        assertEquals(13f, view("txtNoticeTitle", 0).getTextSize(), 0);
    }

    @Test
    public void largeTextTapWhenTheListFailedToLoad() {
        main();
        // server.down makes requests fail; finally clears it even when an assertion throws.
        server.down = true;
        try {
            sideMenu("layoutNotice");
            host.tap("notice_text_size_btn", 0);
            assertTrue(U.getBooleanSharedPreferences("isBigNoticeActivity"));
        } finally {
            server.down = false;
        }
    }
}
