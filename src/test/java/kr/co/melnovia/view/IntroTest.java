/*
 * Launches the app through Host.launch or intro() and checks the first-run terms dialog, the
 * initial load of guest, token and channels, and the splash timing. It also checks skipping the
 * splash by close or back, the payment promo and the push topic. Times and texts come from the
 * stub server's intro settings, so the checks follow whatever values that data holds.
 */
package kr.co.melnovia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;

import host.Host;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.view.leftmenu.PaymentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start jobs: terms, load, splash, skipping it, the push topic. */
public class IntroTest extends AppCase {

    @Test
    public void firstRunAsksTermsAndOkLoads() {
        host = Host.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.tap("txtOk", 0);
        // After OK, the splash shows the server's introWord.
        assertTrue(host.screen().contains("txtWord TextView \"" + server.data.getAsJsonObject("intro").get("introWord").getAsString()));
    }

    @Test
    public void cancellingTermsEndsTheApp() {
        host = Host.launch();
        host.tap("txtCancel", 0);
        assertNull(host.current());
    }

    @Test
    public void loadStoresGuestAndToken() {
        intro();
        String guest = U.pref.getGuestMbId();
        assertTrue(server.members.get(guest).guest);
        assertEquals(guest, U.pref.getMbId());
        assertTrue(server.tokens.containsKey(guest));
        assertEquals(3, DataManager.getChannelList().size());
    }

    @Test
    public void loadFailureToastsAndCloses() {
        // down is reset in finally so a failing intro() cannot leave the server down for later
        // tests.
        server.down = true;
        try {
            intro();
        } finally {
            server.down = false;
        }
        assertEquals("서버통신이 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(host.current());
    }

    @Test
    public void splashThenMain() {
        intro();
        // At 100 ms before the view time the splash is still current; at exactly the view time
        // MainActivity is at the bottom of the stack.
        host.waitMs(server.data.getAsJsonObject("intro").get("intropageViewTime").getAsLong() - 100);
        assertTrue(host.current() instanceof IntroActivity);
        host.waitMs(100);
        assertTrue(host.stack.get(0).get() instanceof MainActivity);
    }

    @Test
    public void promoOnItsLaunchThenPayment() {
        int every = server.data.getAsJsonObject("intro").get("introPayShowNum").getAsInt();
        // Stores one below introPayShowNum. With 5, for example, 4 is stored, so this launch is
        // the fifth and shows the promo, then PaymentActivity after introPayShowTime.
        U.saveSharedPreferences("PayCount", every - 1);
        intro();
        assertTrue(host.screen().contains("payString TextView \"" + server.data.getAsJsonObject("intro").get("introPayTitle").getAsString()));
        host.waitMs(server.data.getAsJsonObject("intro").get("introPayShowTime").getAsLong());
        assertTrue(host.current() instanceof PaymentActivity);
    }

    @Test
    public void closeAndBackSkipTheSplash() {
        intro();
        host.tap("imgClose", 0);
        assertTrue(host.stack.get(0).get() instanceof MainActivity);
        // A second launch checks that back skips the splash just as the close button does.
        host = Host.launch();
        host.back();
        assertTrue(host.stack.get(0).get() instanceof MainActivity);
    }

    @Test
    public void subscribesNoticeTopic() {
        intro();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("notice"));
    }
}
