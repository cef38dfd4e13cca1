/*
 * Checks leaving the main screen. Back opens ExitActivity and stops the radio; OK ends the app,
 * cancel plays again, the store link opens the app's page and the exit ad counts its showing and
 * click. playing() reads the main screen's play button, which shows icon_pause while the radio
 * plays. The exit ad mode is read from the shared intro settings and put back after each test.
 */
package kr.co.melnovia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;

/** Leaving: back on the main screen stops the radio and asks; OK ends, cancel plays again; the store; the exit ad. */
public class ExitTest extends AppCase {
    private final JsonObject set = server.data.getAsJsonObject("intro");
    /**
     * Captured when the test instance is built, before any test changes the mode.
     */
    private final int ending = set.get("adpopup_ending").getAsInt();

    @After
    public void restore() {
        set.addProperty("adpopup_ending", ending);
    }

    /** What the play button of the main screen shows. */
    private boolean playing() {
        // Index 0 of host.stack holds the main screen in these tests, so its button can be read
        // while ExitActivity is on top.
        ImageView play = host.stack.get(0).get().findViewById(R.id.imgPlay);
        return shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.icon_pause;
    }

    @Test
    public void backStopsTheRadioAsksAndOkEndsTheApp() {
        main();
        assertTrue(playing());
        host.back();
        assertTrue(screen() instanceof ExitActivity);
        assertFalse(playing());
        assertTrue(host.screen().contains("exit_text TextView \"앱을 종료하시겠습니까?\""));
        host.tap("txtOk", 0);
        assertNull(host.current());
        assertTrue(host.services.isEmpty());
        ShadowAudioManager audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        // The listener given up on exit must be the same one that requested audio focus.
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void cancelReturnsAndPlaysAgain() {
        main();
        host.back();
        host.tap("txtCancel", 0);
        assertTrue(screen() instanceof MainActivity);
        assertTrue(playing());
    }

    @Test
    public void storeLinkOpensTheAppsPage() {
        main();
        host.back();
        host.tap("txtGooglePlay", 0);
        assertEquals("https://play.google.com/store/apps/details?id=kr.co.melnovia", host.outside.get(host.outside.size() - 1).getDataString());
        assertTrue(screen() instanceof MainActivity);
    }

    @Test
    public void exitAdImageCountsItsClickAndOpensItsLink() {
        main();
        long shown = server.adCount("adpopup_ending", 5, 0), clicks = server.adCount("adpopup_ending", 5, 1);
        host.back();
        host.waitMs(300);
        assertNotNull(((ImageView) host.find("banner", 0)).getDrawable());
        assertEquals(shown + 1, server.adCount("adpopup_ending", 5, 0));
        host.tap("banner", 0);
        assertEquals(clicks + 1, server.adCount("adpopup_ending", 5, 1));
        assertEquals(set.get("adpopup_endingLink").getAsString(), host.outside.get(host.outside.size() - 1).getDataString());
    }

    @Test
    public void networkBannerFailsButTheButtonsShowThenTheImageTakesItsTurn() {
        // With mode 2, the first back shows the dialog and its buttons without counting an image.
        // After cancel, the second back shows the image and counts it once.
        set.addProperty("adpopup_ending", 2);
        main();
        long shown = server.adCount("adpopup_ending", 5, 0);
        host.back();
        assertTrue(host.screen().contains("txtCancel"));
        assertEquals(shown, server.adCount("adpopup_ending", 5, 0));
        host.tap("txtCancel", 0);
        host.back();
        assertEquals(shown + 1, server.adCount("adpopup_ending", 5, 0));
    }
}
