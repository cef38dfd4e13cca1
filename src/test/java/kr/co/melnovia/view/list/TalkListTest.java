/*
 * Covers the chat panel of the main screen. A member posts two messages and deletes the newest
 * after the confirm dialog. A second delete confirmed quickly must remove the right row. An empty
 * text and a missing member are each refused. Another member's message can be reported but not
 * deleted, and the large-text setting applies to new rows. The ch field is set when the panel
 * opens and keys the stub server's per-channel talk map that the checks read.
 */
package kr.co.melnovia.view.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.List;
import java.util.stream.Collectors;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The chat panel (TalkListFragment) under the main screen. */
public class TalkListTest extends AppCase {
    /**
     * Channel id the panel was opened on. messagesOf only makes sense after openPanel has set it.
     */
    private int ch;

    private void openPanel() {
        ch = U.data.getPlayChannel().id;
        host.tap("imgTalking", 0);
        host.waitMs(500);
    }

    private List<String> messagesOf(String mbId) {
        return server.talks.getOrDefault(ch, List.of()).stream().filter(p -> p.mb_id.equals(mbId)).map(p -> p.message).collect(Collectors.toList());
    }

    @Test
    public void postsTwoAndDeletesOwnAfterConfirm() {
        main();
        String me = member("톡손님");
        openPanel();
        host.type("editTalk", "첫 메시지");
        host.tap("txtWrite", 0);
        host.type("editTalk", "둘째 메시지");
        host.tap("txtWrite", 0);
        assertEquals(List.of("첫 메시지", "둘째 메시지"), messagesOf(me));
        assertEquals("씨톡 대화를 등록했습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.screen().contains("txtNickname TextView \"톡손님\""));
        // Row 0 holds the newest message, so after two posts it shows the second one.
        assertEquals("둘째 메시지", text("txtMessage", 0));

        host.tap("imgDelete", 0);
        host.tap("txtOk", 0);
        assertEquals(List.of("첫 메시지"), messagesOf(me));
        assertEquals("삭제에 성공했습니다.", ShadowToast.getTextOfLatestToast());
        // Once the newest row is deleted, the first message moves up to row 0.
        assertEquals("첫 메시지", text("txtMessage", 0));
    }

    @Test
    public void secondDeleteConfirmedBeforeTheFirstAnswerRemovesItsOwnRow() {
        main();
        String me = member("빠른손");
        openPanel();
        for (String m : new String[]{"하나", "둘", "셋"}) {
            host.type("editTalk", m);
            host.tap("txtWrite", 0);
        }
        host.tap("imgDelete", 0);
        // The first confirm is clicked without settling, so the delete of row 0 is still pending
        // when the delete of row 1 is confirmed. With rows ordered newest first, the deletes
        // remove the third and second messages and leave only the first.
        host.find("txtOk", 0).performClick();
        host.tap("imgDelete", 1);
        host.tap("txtOk", 0);
        assertEquals(List.of("하나"), messagesOf(me));
        assertEquals("하나", text("txtMessage", 0));
        assertFalse(host.screen().contains("둘"));
    }

    @Test
    public void emptyTextThenMissingMemberRefused() {
        main();
        openPanel();
        int posts = server.requests.size();
        host.tap("txtWrite", 0);
        assertEquals("씨톡 대화내용을 입력하세요.", ShadowToast.getTextOfLatestToast());
        // The first tap fails on the empty text. Clearing the member id then makes a filled text
        // fail on the log-in check instead.
        U.pref.setMbId("");
        host.type("editTalk", "안녕");
        host.tap("txtWrite", 0);
        assertEquals("로그인 후에 등록하세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        // Only requests sent after the panel opened are checked for a chat post.
        assertFalse(server.requests.subList(posts, server.requests.size()).stream().anyMatch(r -> r.startsWith("api_ctalk_reg.php")));
    }

    @Test
    public void othersMessageReportedNotDeletedAndLargeTextKept() {
        main();
        StubServer.Post other = othersPost(server.talks, "다른이", "kakao", "남의 글");
        String me = member("신고자");
        openPanel();
        assertTrue(host.screen().contains("txtNickname TextView \"다른이\""));
        assertFalse(host.screen().contains("imgDelete"));

        host.tap("btnReport", 0);
        assertTrue(host.screen().contains("다른이 사용자를 신고하시겠습니까?"));
        host.tap("button1", 0);
        assertEquals("신고가 완료 되었습니다.", ShadowToast.getTextOfLatestToast());

        // the server refuses a delete of another member's message
        ResultEnty[] reply = new ResultEnty[1];
        // Calls the network layer directly with this member's id and the other member's post id,
        // because the panel shows no delete icon for that post. The callback stores the reply, and
        // settle lets it arrive before it is read.
        U.net.delCTalk(ch, me, other.wr_id, new NetBase.OnResult<ResultEnty>() {
            @Override
            public void onResult(boolean ok, ResultEnty r) {
                reply[0] = r;
            }
        });
        host.settle();
        assertFalse(reply[0].result);
        assertTrue(server.talks.get(ch).contains(other));

        host.tap("talk_text_size_btn", 0);
        assertTrue(U.getBooleanSharedPreferences("isBigTalkListFragment"));
        assertTrue(host.screen().contains("talk_text_size_btn ImageView <set_font_small>"));
        host.type("editTalk", "큰 글씨");
        host.tap("txtWrite", 0);
        // The newly posted row is at index 0, so its message shows the large size.
        assertEquals(16f, ((TextView) host.find("txtMessage", 0)).getTextSize(), 0.01f);
        server.talks.get(ch).remove(other);
    }
}
