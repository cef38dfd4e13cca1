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
        if (!(host.current() instanceof kr.co.melnovia.view.MainActivity)) host.tap("close", 0);
        return host;
    }

    protected Activity screen() {
        return host.current();
    }
}
