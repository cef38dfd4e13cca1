package kr.co.melnovia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import host.Host;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.melnovia.service.RadioService;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.pref.FPrefer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** A test of a job: the app started by the host against the backend replacement. */
@RunWith(AppRunner.class)
public abstract class AppCase {
    protected static final StubServer server = AppRunner.SERVER;
    protected Host host;

    /** Each test is a fresh process: the preferences singleton is rebuilt on this test's application. */
    @Before
    public void freshProcess() {
        ReflectionHelpers.setStaticField(FPrefer.class, "SINGLE_W", null);
        U.pref = FPrefer.with();
        // So is the live-info stand-in: an earlier test's screens must not go on listening to it.
        ReflectionHelpers.setStaticField(com.google.firebase.database.FirebaseDatabase.class, "instance", null);
        U.firebase = new kr.co.melnovia.db.FirebaseDB();
    }

    /** Launches the app and accepts the terms: the intro is loading or shown. */
    protected Host intro() {
        host = Host.launch();
        host.tap("txtOk", 0);
        return host;
    }

    /** Through the intro and the launch ad to the main screen. */
    protected Host main() {
        intro();
        host.waitMs(server.data.getAsJsonObject("intro").get("intropageViewTime").getAsLong());
        // The splash counts from when the load has answered, which a busy machine may delay.
        for (int i = 0; i < 50 && host.current() instanceof kr.co.melnovia.view.IntroActivity; i++) host.waitMs(100);
        if (!(host.current() instanceof kr.co.melnovia.view.MainActivity)) host.tap("close", 0);
        return host;
    }

    protected Activity screen() {
        return host.current();
    }

    /** The radio service's player; null before the service has played. */
    protected MediaPlayer player() {
        return ReflectionHelpers.getField(host.services.get(RadioService.class).get(), "radioPlayer");
    }

    protected boolean radioPlaying() {
        return player() != null && player().isPlaying();
    }

    /** The text of the shown view with this id; of a ticker, the line it shows now. */
    protected String text(String id, int n) {
        View v = host.find(id, n);
        return (v instanceof TextSwitcher ? (TextView) ((TextSwitcher) v).getCurrentView() : (TextView) v).getText().toString();
    }

    protected String text(String id) {
        return text(id, 0);
    }

    /** The alarm set with this request code, or null. */
    protected ShadowAlarmManager.ScheduledAlarm alarm(int code) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            if (shadowOf(a.operation).getRequestCode() == code) return a;
        }
        return null;
    }

    /** Opens the side menu, waits out its slide, and taps this entry. */
    protected void sideMenu(String entry) {
        host.tap("imgMenu", 0);
        host.waitMs(500);
        host.tap(entry, 0);
    }

    /** Another member's post, added to the playing channel's board (chat or song requests). */
    protected StubServer.Post othersPost(Map<Integer, List<StubServer.Post>> board, String nickname, String accountType, String message) {
        StubServer.Post other = new StubServer.Post();
        other.wr_id = "o" + System.nanoTime();
        other.mb_id = "someone";
        other.nickname = nickname;
        other.accountType = accountType;
        other.message = message;
        other.date = "2024.05.06 10:00";
        board.computeIfAbsent(U.data.getPlayChannel().id, k -> new CopyOnWriteArrayList<>()).add(other);
        return other;
    }

    /** A fresh member made in the server and stored as logged in, as a login would. */
    protected String member(String nick) {
        StubServer.Member m = new StubServer.Member();
        m.mb_id = "m" + System.nanoTime();
        m.nick = nick;
        m.accountType = "mobile";
        server.members.put(m.mb_id, m);
        U.pref.setMbId(m.mb_id);
        U.pref.setNickname(nick);
        return m.mb_id;
    }
}
