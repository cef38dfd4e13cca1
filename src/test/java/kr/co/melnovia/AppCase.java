package kr.co.melnovia;

import android.app.Activity;

import host.Host;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.pref.FPrefer;

import org.junit.Before;
import org.junit.runner.RunWith;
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
