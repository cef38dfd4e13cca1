/*
 * Tests the house ads against the stub server's intro settings. set is the same JsonObject the
 * server serves, so tests change ad modes and counters on it directly, and restore() writes every
 * saved key back after each test. server.adCount(name, type, n) is read before and after each
 * action. n is 0 for the shown count and 1 for the click count, as the tests pair them, so each
 * check is a rise of one rather than an absolute total. Opened links are compared with the last
 * intent in host.outside.
 */
package kr.co.melnovia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import billing.BillingService;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.leftmenu.MyAlbumActivity;
import kr.co.melnovia.view.play.RadioPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import ss.com.bannerslider.Slider;

/** The house ads: launch, channel change, My Album, heart, bottom banner, the timed ad; none when paid. */
public class AdsTest extends AppCase {
    private final JsonObject set = server.data.getAsJsonObject("intro");
    /**
     * Deep copy taken when the test instance is built, before any test changes set.
     */
    private final JsonObject saved = set.deepCopy();
    private String member;
    private int turns;

    @After
    public void restore() {
        for (String k : saved.keySet()) set.add(k, saved.get(k));
        // member stays null unless member() ran, so nothing is removed from the server for tests
        // without a login.
        if (member != null) {
            server.members.remove(member);
            server.albums.remove(member);
        }
    }

    private int num(String key) {
        return set.get(key).getAsInt();
    }

    private String link(String key, int n) {
        // A link key holding an array gives its nth entry; a plain string is returned whatever n
        // is.
        return set.get(key).isJsonArray() ? set.getAsJsonArray(key).get(n).getAsString() : set.get(key).getAsString();
    }

    private String opened() {
        return host.outside.get(host.outside.size() - 1).getDataString();
    }

    /** Through the intro to the main screen, closing no ad. */
    private void start() {
        intro();
        // Waits the splash time but taps no close, so a launch ad, if any, stays on top.
        host.waitMs(num("intropageViewTime"));
    }

    /** A fresh member, logged in. */
    private void member() {
        member = member("광고팬");
    }

    /** Picks the next channel on the wheel. */
    private void turn() {
        // turns is pre-incremented and taken modulo 3, so successive calls tap indexes 1, 2, 0, 1
        // and so on. Each call therefore picks a channel different from the one before.
        host.tap("layoutChannel", ++turns % 3);
        host.waitMs(400);
    }

    @Test
    public void launchAdSlidesCountsTheClickOpensTheLinkAndCloses() {
        // Ad names are passed exactly as the server counts them, trailing space included.
        long shown = server.adCount("adfull_loading ", 1, 0), clicks = server.adCount("adfull_loading ", 1, 1);
        start();
        assertTrue(screen() instanceof AdsActivity);
        assertEquals(shown + 1, server.adCount("adfull_loading ", 1, 0));
        Slider slider = (Slider) host.find("banner_slider", 0);
        assertEquals(2, slider.getChildCount());
        host.tap("banner_slider", 0);
        assertEquals(clicks + 1, server.adCount("adfull_loading ", 1, 1));
        assertEquals(link("adfull_loadingLink", 0), opened());
        // After 3 s the slider has moved on to the second slide, so the next tap opens the second
        // link.
        host.waitMs(3000);
        assertEquals(View.VISIBLE, slider.getChildAt(1).getVisibility());
        assertNotNull(((ImageView) slider.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) slider.getChildAt(1)).getDrawable());
        host.tap("banner_slider", 0);
        assertEquals(link("adfull_loadingLink", 1), opened());
        host.tap("close", 0);
        assertTrue(screen() instanceof MainActivity);
    }

    @Test
    public void channelChangeAdEveryTurnNumber() {
        main();
        long shown = server.adCount("adfull_ch", 3, 0), clicks = server.adCount("adfull_ch", 3, 1);
        // The first chTurnNumForAd - 1 turns show no ad, and the next one opens Ads2Activity. With
        // 3, for example, two turns stay on MainActivity and the third opens the ad.
        for (int i = 1; i < num("chTurnNumForAd"); i++) {
            turn();
            assertTrue(screen() instanceof MainActivity);
        }
        turn();
        assertTrue(screen() instanceof Ads2Activity);
        assertEquals(shown + 1, server.adCount("adfull_ch", 3, 0));
        host.tap("banner_slider", 0);
        assertEquals(clicks + 1, server.adCount("adfull_ch", 3, 1));
        assertEquals(link("adfull_chLink", 0), opened());
        host.tap("close", 0);
        assertTrue(screen() instanceof MainActivity);
    }

    @Test
    public void bottomBannerShowsItsImageAndCountsTheClick() {
        long shown = server.adCount("adbottom", 2, 0), clicks = server.adCount("adbottom", 2, 1);
        main();
        host.waitMs(500);
        assertNotNull(((ImageView) host.find("banner", 0)).getDrawable());
        assertEquals(shown + 1, server.adCount("adbottom", 2, 0));
        host.tap("banner", 0);
        assertEquals(clicks + 1, server.adCount("adbottom", 2, 1));
        assertEquals(link("adbottomLink", 0), opened());
    }

    @Test
    public void myAlbumEntryAdAndListenAdThenTheSongOpens() {
        main();
        member();
        // Likes the live song first so My Album has an entry to listen to.
        host.tap("imgLike", 0);
        // Entering My Album myalbumAdOnCnt - 1 times shows the album; the next entry opens
        // Ads3Activity, and closing it lands in the album.
        for (int i = 1; i < num("myalbumAdOnCnt"); i++) {
            sideMenu("layoutMyAlbum");
            assertTrue(screen() instanceof MyAlbumActivity);
            host.tap("imgBack", 0);
        }
        sideMenu("layoutMyAlbum");
        assertTrue(screen() instanceof Ads3Activity);
        host.tap("banner_slider", 0);
        assertEquals(link("adfull_myalbumLink", 0), opened());
        host.tap("close", 0);
        assertTrue(screen() instanceof MyAlbumActivity);
        long shown = server.adCount("adfull_myalbumlisten ", 1, 0);
        // Listening follows the same count rule with listenAlbAdOnCnt, ending in Ads4Activity and
        // then RadioPlayActivity.
        for (int i = 1; i < num("listenAlbAdOnCnt"); i++) {
            host.tap("imgListen", 0);
            assertTrue(screen() instanceof RadioPlayActivity);
            host.back();
        }
        host.tap("imgListen", 0);
        assertTrue(screen() instanceof Ads4Activity);
        assertEquals(shown + 1, server.adCount("adfull_myalbumlisten ", 1, 0));
        host.tap("close", 0);
        assertTrue(screen() instanceof RadioPlayActivity);
    }

    @Test
    public void heartAdAfterSoManyLikesUnlikesNotCounted() {
        main();
        member();
        // Taps alternate like and unlike, 2N - 2 of them for N = heartBtnAdOnCnt. With N = 3, four
        // taps give like, unlike, like, unlike. The fifth tap, the third like, must open
        // Ads5Activity, which shows that unlikes are not counted.
        for (int i = 1; i < 2 * num("heartBtnAdOnCnt") - 1; i++) {
            host.tap("imgLike", 0);
            assertTrue(screen() instanceof MainActivity);
        }
        long shown = server.adCount("adfull_heartBtnLink ", 1, 0);
        host.tap("imgLike", 0);
        assertTrue(screen() instanceof Ads5Activity);
        assertEquals(shown + 1, server.adCount("adfull_heartBtnLink ", 1, 0));
        host.tap("banner_slider", 0);
        assertEquals(link("adfull_heartBtnLink", 0), opened());
        host.tap("close", 0);
        assertTrue(screen() instanceof MainActivity);
    }

    @Test
    public void timedAdEveryTurnTimeAfterTheBigAdClosed() {
        // With adfull_loading at 0, no launch ad shows here, so start() lands on MainActivity.
        // onCastAdTurnTime is set to 1000 ms.
        set.addProperty("adfull_loading", 0);
        set.addProperty("onCastAdTurnTime", 1000);
        start();
        assertTrue(screen() instanceof MainActivity);
        host.waitMs(1000);
        assertTrue(screen() instanceof ExitActivity);
        // The timed ad reuses ExitActivity but without its OK button, exit text and store link.
        String shown = host.screen();
        assertFalse(shown.contains("txtOk") || shown.contains("exit_text") || shown.contains("txtGooglePlay"));
        host.tap("txtCancel", 0);
        assertTrue(screen() instanceof MainActivity);
        // The timer restarts on cancel: nothing is shown after 800 ms, and the ad is back by 1100
        // ms.
        host.waitMs(800);
        assertTrue(screen() instanceof MainActivity);
        host.waitMs(300);
        assertTrue(screen() instanceof ExitActivity);
    }

    @Test
    public void networkHasNoAdSoTheCallersGoOn() {
        set.addProperty("adfull_loading", 0);
        set.addProperty("adbottom", 0);
        set.addProperty("adfull_myalbumListen", 0);
        set.addProperty("listenAlbAdOnCnt", 1);
        // adStats is compared only by size, so an unchanged size means no impression or click was
        // recorded.
        int stats = server.adStats.size();
        start();
        assertTrue(screen() instanceof MainActivity);
        // The bottom container holds one child even though its ad has nothing to show.
        assertEquals(1, ((android.view.ViewGroup) host.find("adContainer", 0)).getChildCount());
        member();
        host.tap("imgLike", 0);
        sideMenu("layoutMyAlbum");
        host.tap("imgListen", 0);
        assertTrue(screen() instanceof RadioPlayActivity);
        assertEquals(stats, server.adStats.size());
    }

    @Test
    public void alternatingChoicesTakeTurns() {
        set.addProperty("adfull_loading", 2);
        set.addProperty("adbottom", 2);
        set.addProperty("adfull_ch", 2);
        set.addProperty("chTurnNumForAd", 1);
        // Both flags are set true before launch. They are read back with a default of true, so a
        // removed key would fail the check just as a true one would.
        SharedPreferences flags = RuntimeEnvironment.getApplication().getSharedPreferences("kr.co.melnovia", 0);
        flags.edit().putBoolean("ads_flag", true).putBoolean("ads_flag2", true).commit();
        long bottom = server.adCount("adbottom", 2, 0);
        start();
        assertTrue(screen() instanceof AdsActivity);
        assertEquals(bottom + 1, server.adCount("adbottom", 2, 0));
        assertFalse(flags.getBoolean("ads_flag", true) || flags.getBoolean("ads_flag2", true));
        host.tap("close", 0);
        // With chTurnNumForAd at 1, the first turn still stays on MainActivity and the second
        // opens Ads2Activity, so the shown and skipped turns alternate.
        turn();
        assertTrue(screen() instanceof MainActivity);
        turn();
        assertTrue(screen() instanceof Ads2Activity);
    }

    @Test
    public void paidSeesNoAdAtAll() {
        // A counter of 1 would show each ad on its first occasion for an unpaid user, so any ad
        // would surface at once.
        for (String k : new String[]{"chTurnNumForAd", "heartBtnAdOnCnt", "myalbumAdOnCnt", "listenAlbAdOnCnt"}) set.addProperty(k, 1);
        // OWNED is a static set shared by the tests; the finally block removes the product so
        // later tests run unpaid.
        BillingService.OWNED.add("ccastcokr.month.2000");
        try {
            int stats = server.adStats.size();
            start();
            assertEquals("true", U.getSharedPreferences("is_purchased"));
            assertTrue(screen() instanceof MainActivity);
            assertNull(((ImageView) host.find("banner", 0)).getDrawable());
            turn();
            member();
            host.tap("imgLike", 0);
            assertTrue(screen() instanceof MainActivity);
            sideMenu("layoutMyAlbum");
            assertTrue(screen() instanceof MyAlbumActivity);
            host.tap("imgListen", 0);
            assertTrue(screen() instanceof RadioPlayActivity);
            host.back();
            // The backs unwind the screens opened above MainActivity. The last back shows the exit
            // question with its OK button, not the ad version.
            host.back();
            host.back();
            host.waitMs(500);
            host.back();
            assertTrue(host.screen().contains("txtOk"));
            assertEquals(stats, server.adStats.size());
        } finally {
            BillingService.OWNED.remove("ccastcokr.month.2000");
        }
    }
}
