/*
 * Exercises the song-request list opened from the main screen's request text. A member posts a
 * request and deletes it. The log-in check comes before the empty-text check. Another member's
 * request can be reported but shows no delete icon. The stub server's per-channel request map
 * confirms what reached the server, and the large-text toggle is read back from shared preferences
 * and must still apply after the screen is reopened.
 */
package kr.co.melnovia.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.List;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Song requests (AskSongListActivity). */
public class AskSongListTest extends AppCase {

    /**
     * Counts the playing channel's requests made by that member id. A channel with no entry counts
     * as zero instead of failing.
     */
    private long requestsBy(String mbId) {
        return server.asks.getOrDefault(U.data.getPlayChannel().id, List.of()).stream().filter(p -> p.mb_id.equals(mbId)).count();
    }

    @Test
    public void postsAndDeletesOwnRequest() {
        main();
        String me = member("신청인");
        host.tap("txtReqMusic", 0);
        assertTrue(host.current() instanceof AskSongListActivity);
        host.type("editTalk", "봄날 신청합니다");
        host.tap("imgWrite", 0);
        assertEquals(1, requestsBy(me));
        assertEquals("음악신청을 등록했습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("봄날 신청합니다", text("txtMessage", 0));
        assertEquals("신청인", text("txtNickname", 0));

        host.tap("imgDelete", 0);
        host.tap("txtOk", 0);
        assertEquals(0, requestsBy(me));
        assertEquals("삭제에 성공했습니다.", ShadowToast.getTextOfLatestToast());
        assertFalse(host.screen().contains("봄날 신청합니다"));
    }

    @Test
    public void memberCheckedBeforeText() {
        main();
        // With the member id cleared, writing is refused with the log-in toast and the login
        // screen opens, even though the text is also empty.
        U.pref.setMbId("");
        host.tap("txtReqMusic", 0);
        host.tap("imgWrite", 0);
        assertEquals("로그인 후에 등록하세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        host.back();
        member("빈칸");
        host.tap("imgWrite", 0);
        assertEquals("음악신청 내용을 입력하세요.", ShadowToast.getTextOfLatestToast());
        // No register request carries the new member's nickname, so the empty text was refused
        // without a post.
        assertTrue(server.requests.stream().noneMatch(r -> r.startsWith("api_asksongenty_reg.php") && r.contains("빈칸")));
    }

    @Test
    public void othersRequestReportedAndLargeTextRestored() {
        main();
        StubServer.Post other = othersPost(server.asks, "다른신청인", "naver", "남의 신청");
        member("보는이");
        host.tap("txtReqMusic", 0);
        assertEquals("다른신청인", text("txtNickname", 0));
        assertFalse(host.screen().contains("imgDelete"));
        host.tap("btnReport", 0);
        host.tap("button1", 0);
        assertEquals("신고가 완료 되었습니다.", ShadowToast.getTextOfLatestToast());

        host.tap("reqmusic_text_size_btn", 0);
        // The toggle is stored under a key named after the activity, and that key is checked here.
        assertTrue(U.getBooleanSharedPreferences("isBigAskSongListActivity"));
        host.back();
        host.tap("txtReqMusic", 0);
        assertTrue(host.screen().contains("reqmusic_text_size_btn ImageView <set_font_small>"));
        // The first row's message takes the large size after the screen is reopened.
        assertEquals(16f, ((TextView) host.find("txtMessage", 0)).getTextSize(), 0.01f);
        server.asks.get(U.data.getPlayChannel().id).remove(other);
    }
}
