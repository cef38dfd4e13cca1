/*
 * Drives the share screen, opened from the main screen's share icon, and checks the intents it
 * sends outside the app, read through host.outside. One test taps each official-page row and
 * expects a VIEW intent whose data is the matching link in the stub server's intro data. The other
 * registers a single SEND target with the package manager shadow. Its share row must send text
 * that starts with the store details link. Rows whose package resolves to nothing must instead
 * open a market details page for that package.
 */
package kr.co.melnovia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.google.gson.JsonObject;

import kr.co.melnovia.AppCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Share: the official pages, and the store link shared through an app or, without it, its store page. */
public class ShareTest extends AppCase {

    /**
     * Returns the newest entry of host.outside; before any tap has sent an intent, the index is -1
     * and the get fails.
     */
    private Intent last() {
        return host.outside.get(host.outside.size() - 1);
    }

    private void open() {
        main();
        host.tap("imgShare", 0);
        // Every later tap in a test assumes the share screen is current, so opening stops here if
        // it is not.
        assertTrue(screen() instanceof ShareActivity);
    }

    @Test
    public void officialPagesOpen() {
        open();
        JsonObject intro = server.data.getAsJsonObject("intro");
        String[][] pages = {{"layoutSNSHome", "snsHome"}, {"layoutSNSKakao", "snsKakaotalk"}, {"layoutSNSFacebook", "snsFacebook"},
                {"layoutSNSTwitter", "snsTwitter"}, {"layoutSNSInstagram", "snsInstagram"}};
        // Each pair maps a row id to its key in intro; each tap adds one intent, so last() is the
        // one that tap sent.
        for (String[] p : pages) {
            host.tap(p[0], 0);
            assertEquals(Intent.ACTION_VIEW, last().getAction());
            assertEquals(intro.get(p[1]).getAsString(), last().getDataString());
        }
    }

    @Test
    public void storeLinkGoesToTheAppOrItsStorePage() {
        Intent band = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.nhn.android.band");
        ResolveInfo installed = new ResolveInfo();
        installed.activityInfo = new ActivityInfo();
        installed.activityInfo.packageName = "com.nhn.android.band";
        installed.activityInfo.name = "ShareActivity";
        // Only this SEND intent resolves, so this one row finds an installed app; the three
        // packages checked below stay unresolved.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(band, installed);
        open();
        host.tap("layoutShareBand", 0);
        assertEquals(Intent.ACTION_SEND, last().getAction());
        assertEquals("com.nhn.android.band", last().getPackage());
        // Only the prefix up to the newline after the store link is checked; the rest of the
        // shared text may vary.
        assertTrue(last().getStringExtra(Intent.EXTRA_TEXT).startsWith("http://play.google.com/store/apps/details?id=kr.co.melnovia\n"));
        String[][] absent = {{"layoutShareKakao", "com.kakao.talk"}, {"layoutShareFB", "com.facebook.katana"}, {"layoutShareTwitter", "com.twitter.android"}};
        for (String[] a : absent) {
            host.tap(a[0], 0);
            // An unresolved package falls back to a market details URI built from that same
            // package name.
            assertEquals("market://details?id=" + a[1], last().getDataString());
        }
    }
}
