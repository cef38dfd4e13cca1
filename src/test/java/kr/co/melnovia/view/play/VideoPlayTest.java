/*
 * Tests the live video screen. It loads the intro's live link from the stub data into its web
 * view, pauses the radio while shown and resumes it on back. It also posts to the playing
 * channel's chat under the video, and there the log-in check comes before the empty-text check.
 */
package kr.co.melnovia.view.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The live video with the channel's chat under it. */
public class VideoPlayTest extends AppCase {

    @Test
    public void showsVideoAndPostsUnderIt() {
        main();
        String me = member("시청자");
        host.tap("imgVideoPlay", 0);
        assertTrue(host.current() instanceof VideoPlayActivity);
        assertEquals(server.data.getAsJsonObject("intro").get("ytbLiveLink").getAsString(),
                shadowOf((WebView) host.find("webview", 0)).getLastLoadedUrl());
        assertFalse(radioPlaying());

        host.type("editTalk", "영상 잘 보고 있어요");
        host.tap("txtWrite", 0);
        assertEquals("씨톡 대화를 등록했습니다.", ShadowToast.getTextOfLatestToast());
        // The post is found in the stub server's talk list for the playing channel, matched by
        // member id and text.
        assertTrue(server.talks.get(U.data.getPlayChannel().id).stream().anyMatch(p -> p.mb_id.equals(me) && p.message.equals("영상 잘 보고 있어요")));
        assertEquals("영상 잘 보고 있어요", text("txtMessage", 0));

        host.back();
        assertTrue(host.current() instanceof MainActivity);
        assertTrue(radioPlaying());
    }

    @Test
    public void memberCheckedBeforeText() {
        main();
        U.pref.setMbId("");
        host.tap("imgVideoPlay", 0);
        host.tap("txtWrite", 0);
        assertEquals("로그인 후에 등록하세요.", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        // Back from the login screen returns to the video screen. A member is then set, and an
        // empty text is refused.
        host.back();
        member("빈글");
        host.tap("txtWrite", 0);
        assertEquals("씨톡 대화내용을 입력하세요.", ShadowToast.getTextOfLatestToast());
    }
}
