/*
 * Sends pushes through host.push with a fixed title and a msg, then finds the posted notification
 * by title, taps it and checks where the app lands. msg is either a JSON object with message, url
 * and urlweb, or plain text shown as it is. url names a notice to open inside the app, and urlweb
 * names a page opened outside it. posted() re-reads the shadow NotificationManager on every call,
 * so lookups see notifications posted or removed since the last call.
 */
package kr.co.melnovia.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view.leftmenu.NoticeActivity;
import kr.co.melnovia.view.leftmenu.NoticeDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A push: fcm.FirebaseMessagingService posts a notification; tapping it opens the notice or the web page it names. */
public class PushTest extends AppCase {

    private List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Index of the posted notification with this title, -1 if none. */
    private int notification(String title) {
        // String.valueOf turns a missing title into "null", so a notification without a title
        // never matches and never throws.
        for (int i = 0; i < posted().size(); i++) {
            if (title.equals(String.valueOf(posted().get(i).extras.getCharSequence(Notification.EXTRA_TITLE)))) return i;
        }
        return -1;
    }

    private void push(String msg) {
        host.push(Map.of("title", "알림", "msg", msg));
    }

    @Test
    public void tapOpensTheNamedNotice() throws Exception {
        main();
        // getOrDefault gives 0 when notice 2 has never been viewed, so the later check of views +
        // 1 holds either way.
        int views = server.noticeViews.getOrDefault(2, 0);
        push("{\"message\":\"정기결제 안내를 확인하세요\",\"url\":\"bo_table=notice&wr_id=2\",\"urlweb\":\"\"}");
        Notification n = posted().get(notification("알림"));
        assertEquals("정기결제 안내를 확인하세요", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping must open the notice detail, raise its view count by one and remove the
        // notification from the posted list.
        host.notification(notification("알림"));
        assertTrue(screen() instanceof NoticeDetailActivity);
        assertEquals("정기결제 안내", text("txtNoticeTitle", 0));
        assertEquals(views + 1, (int) server.noticeViews.get(2));
        assertEquals(-1, notification("알림"));
        // The detail is stacked above the notice list, so two backs lead through NoticeActivity to
        // MainActivity.
        host.tap("imgBack", 0);
        assertTrue(screen() instanceof NoticeActivity);
        host.tap("imgBack", 0);
        assertTrue(screen() instanceof MainActivity);
    }

    @Test
    public void tapOpensTheWebPageOnce() throws Exception {
        main();
        Activity mainScreen = screen();
        push("{\"message\":\"이벤트\",\"url\":\"\",\"urlweb\":\"https://www.radio.example/event\"}");
        host.notification(notification("알림"));
        // A web push leaves the app's screen as it was and sends an ACTION_VIEW intent out of the
        // app. mainWeburl must end empty so the same page is not opened again at the next main
        // start.
        assertSame(mainScreen, screen());
        Intent opened = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.radio.example/event", opened.getDataString());
        assertEquals("", U.getSharedPreferences("mainWeburl"));
    }

    @Test
    public void aLaterPushDoesNotOpenAnEarlierPushsNotice() throws Exception {
        main();
        Activity mainScreen = screen();
        // Every push here shares one title, so notification() taps the first match. The
        // expectation is that the latest push's content decides the outcome: a plain text that
        // follows a notice push opens nothing.
        push("{\"message\":\"첫 공지\",\"url\":\"wr_id=1\",\"urlweb\":\"\"}");
        push("그냥 안내 문구입니다");
        host.notification(notification("알림"));
        assertSame(mainScreen, screen());
        push("{\"message\":\"공지\",\"url\":\"wr_id=1\",\"urlweb\":\"\"}");
        // Likewise, a web push sent after a notice push opens the web page, not notice 1.
        push("{\"message\":\"이벤트\",\"url\":\"\",\"urlweb\":\"https://www.radio.example/event\"}");
        host.notification(notification("알림"));
        assertSame(mainScreen, screen());
        assertEquals("https://www.radio.example/event", host.outside.get(host.outside.size() - 1).getDataString());
    }

    @Test
    public void plainTextIsShownAsIsAndPushOffShowsNothing() throws Exception {
        main();
        push("오늘 밤 특집 방송");
        assertEquals("오늘 밤 특집 방송", posted().get(notification("알림")).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        host.notification(notification("알림"));
        assertTrue(screen() instanceof MainActivity);
        // With push switched off, a push posts no notification at all.
        U.pref.setPush(false);
        push("다른 소식");
        assertEquals(-1, notification("알림"));
    }
}
