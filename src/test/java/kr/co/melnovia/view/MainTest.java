/*
 * Covers the main screen: the channel wheel and RadioService playback with its notification, and
 * live info pushed through FirebaseDatabase. It also covers the chat ticker, panels, volume, side
 * menu, login and nickname, the mobile data dialog, stored push URLs, interruptions and stream
 * errors. Expected live info is read from stubs/firebase-data.json. Tests that change live info
 * write it back with setValue on "live_ch" + n, then call host.settle() so listeners run before
 * checking. host.screen() is a text dump matched by fragments such as id Type "text" or id Type
 * <drawable>.
 */
package kr.co.melnovia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;
import kr.co.melnovia.service.RadioService;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.ui.CursorWheelLayout;
import kr.co.melnovia.view.leftmenu.MyAlbumActivity;
import kr.co.melnovia.view.leftmenu.NoticeActivity;
import kr.co.melnovia.view.leftmenu.PaymentActivity;
import kr.co.melnovia.view.leftmenu.ReplayRadioActivity;
import kr.co.melnovia.view.leftmenu.SettingActivity;
import kr.co.melnovia.view.leftmenu.TermsActivity;
import kr.co.melnovia.view.leftmenu.TimeTableActivity;
import kr.co.melnovia.view.list.MusicListFragment;
import kr.co.melnovia.view.list.TalkListFragment;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view.lyrics.LyricsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The main screen's jobs: the channel wheel, the player service, live info, ticker, panels, volume, side menu, calls and audio. */
public class MainTest extends AppCase {

    /**
     * Reads the file on every call, so each caller gets its own object; live(2), for example,
     * returns the live_ch2 entry.
     */
    private static JsonObject live(int ch) throws Exception {
        try (FileReader r = new FileReader("stubs/firebase-data.json")) {
            return JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("live_ch" + ch);
        }
    }

    /** The radio notification's line for this live info: "song-artist-corner". */
    private static String notified(JsonObject live) {
        // With title A, artist B and corner C, this gives txtChannelCorner TextView "A-B-C".
        return "txtChannelCorner TextView \"" + live.get("musicTitle").getAsString() + "-" + live.get("musicArtist").getAsString()
                + "-" + live.get("cornerName").getAsString() + "\"";
    }

    /** The ticker's next text, within its 2 s turn. */
    private String nextTicker() {
        // Polls every 100 ms for up to 2000 ms until the text changes. If it never changes, the
        // unchanged text is returned.
        String now = text("txtSwitchTalk");
        for (int t = 0; t < 2000 && now.equals(text("txtSwitchTalk")); t += 100) host.waitMs(100);
        return text("txtSwitchTalk");
    }

    private CursorWheelLayout wheel() {
        return (CursorWheelLayout) host.find("layoutWheel", 0);
    }

    private Object fragment() {
        return screen().getFragmentManager().findFragmentById(R.id.layoutFrag);
    }

    private void phone(String state) {
        // Simulates a phone state broadcast carrying TelephonyManager.EXTRA_STATE.
        host.broadcast(TelephonyManager.ACTION_PHONE_STATE_CHANGED, Map.of(TelephonyManager.EXTRA_STATE, state));
    }

    @Test
    public void startChannelPreselectedThenPickedChannelPlaysWithLiveInfo() throws Exception {
        main();
        // The wheel's position is the list index of the start channel id, not the id itself.
        assertEquals(DataManager.getChannelIndex(U.pref.getStartChannel()), wheel().getSelectedPosition());
        assertEquals(U.pref.getStartChannel(), DataManager.getPlayChannel().id);
        assertTrue(radioPlaying());
        assertTrue(host.screen().contains(notified(live(U.pref.getStartChannel()))));

        host.tap("layoutChannel", 1);
        JsonObject live = live(2);
        // The second wheel entry must stream that channel's streamUrl, read from the shadow
        // player's private DataSource field.
        assertEquals(DataManager.getChannelList().get(1).streamUrl, ReflectionHelpers.getField(shadowOf(player()).getDataSource(), "dataSource"));
        assertTrue(radioPlaying());
        assertEquals(live.get("cornerName").getAsString(), text("txtCornerName"));
        assertEquals(live.get("musicTitle").getAsString(), text("txtMusicTitle"));
        assertEquals(live.get("musicArtist").getAsString(), text("txtMusicArtist"));
        assertTrue(host.screen().contains("imgPlay ImageView <icon_pause>"));
        assertTrue(host.screen().contains("imgPlay ImageButton <btn_noti_stop>"));
        assertTrue(host.screen().contains(notified(live)));
        // Two notification taps pause and then resume, so the radio ends up playing with the
        // notification unchanged.
        host.notification(0, "imgPlay");
        host.notification(0, "imgPlay");
        assertTrue(radioPlaying());
        assertTrue(host.screen().contains(notified(live)));

        // The next song on air: the screen and the notification follow it.
        live.addProperty("musicTitle", "다음 곡");
        // Writing the changed live_ch2 entry stands in for the next song going on air.
        FirebaseDatabase.getInstance().getReference("live_ch2").setValue(live);
        host.settle();
        assertEquals("다음 곡", text("txtMusicTitle"));
        assertTrue(host.screen().contains(notified(live)));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("CCAST_NOTI_Ch"));
    }

    @Test
    public void playButtonNotificationAndMediaButtons() throws Exception {
        main();
        host.tap("imgCorner", 0);
        host.tap("imgPlay", 0);
        assertFalse(radioPlaying());
        assertTrue(host.screen().contains("imgPlay ImageButton <btn_noti_play>"));
        host.tap("imgPlay", 0);
        assertTrue(radioPlaying());
        host.notification(0, "imgPlay");
        assertFalse(radioPlaying());
        host.notification(0, "imgPlay");
        assertTrue(radioPlaying());

        // From position 0 the right button lands on the last position, and left from there returns
        // to 0.
        int last = DataManager.getChannelList().size() - 1;
        host.notification(0, "imgRight");
        assertEquals(last, wheel().getSelectedPosition());
        assertEquals(DataManager.getChannelList().get(last).id, DataManager.getPlayChannel().id);
        host.notification(0, "imgLeft");
        assertEquals(0, wheel().getSelectedPosition());

        // The system hands a media button to the app's active session.
        MediaSessionCompat session = ReflectionHelpers.getField(ReflectionHelpers.getField(host.services.get(RadioService.class).get(), "mediaLogic"), "mSession");
        MediaSessionCompat.Callback buttons = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mImpl"), "getCallback");
        android.media.session.MediaSession.Callback system = ReflectionHelpers.getField(buttons, "mCallbackFwk");
        system.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)));
        host.settle();
        assertFalse(radioPlaying());

        // The notification's exit button ends the app: no current activity and no running service.
        host.notification(0, "imgExit");
        assertNull(host.current());
        assertTrue(host.services.isEmpty());
    }

    @Test
    public void likeAndUnlikeNeedAMember() {
        main();
        String mb = member("h6like");
        host.tap("imgLike", 0);
        assertEquals("마이뮤직에 추가되었습니다.", ShadowToast.getTextOfLatestToast());
        // The song added is the current live music id, stored as the first entry of the member's
        // album.
        assertEquals(DataManager.getLiveChEnty().musicId, server.albums.get(mb).get(0).music_id);
        assertTrue(host.screen().contains("imgLike ImageView <icon_like1>"));
        host.tap("imgLike", 0);
        assertEquals("마이뮤직에서 삭제되었습니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(server.albums.get(mb).isEmpty());
        assertTrue(host.screen().contains("imgLike ImageView <icon_unlike1>"));

        // An empty member id counts as logged out, so like only toasts and opens LoginActivity.
        U.pref.setMbId("");
        host.tap("imgLike", 0);
        assertEquals("로그인 후에 가능합니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof LoginActivity);
    }

    @Test
    public void chatTickerRotatesLatestMessagesThenRefetches() {
        // Two posts for channel 1 replace the stub's talk list. put returns the earlier list,
        // which the finally block restores, or removes the key if there was none.
        List<StubServer.Post> mine = new ArrayList<>();
        for (String m : new String[]{"첫 메시지", "둘째 메시지"}) {
            StubServer.Post p = new StubServer.Post();
            p.wr_id = "h6-" + m;
            p.ch_id = 1;
            p.mb_id = "h6";
            p.nickname = "h6";
            p.message = m;
            mine.add(p);
        }
        List<StubServer.Post> saved = server.talks.put(1, new CopyOnWriteArrayList<>(mine));
        try {
            main();
            // The ticker opens on the newest message and asks for 20 messages. After showing both,
            // it requests the list again.
            assertEquals("둘째 메시지", text("txtSwitchTalk"));
            assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("api_ctalk.php") && r.contains("ctalk_num=20")));
            assertEquals("첫 메시지", nextTicker());
            int asked = server.requests.size();
            assertEquals("둘째 메시지", nextTicker());
            assertTrue(server.requests.subList(asked, server.requests.size()).stream().anyMatch(r -> r.startsWith("api_ctalk.php")));
        } finally {
            if (saved == null) server.talks.remove(1);
            else server.talks.put(1, saved);
        }
    }

    @Test
    public void panelsOpenSwitchAndLyricsFollowTheLiveInfo() throws Exception {
        main();
        host.tap("imgTalking", 0);
        host.waitMs(500);
        assertTrue(fragment() instanceof TalkListFragment);
        host.tap("imgPlaylist", 0);
        host.waitMs(1000);
        assertTrue(fragment() instanceof MusicListFragment);
        host.tap("ib_lyrics", 0);
        host.waitMs(1000);
        assertTrue(fragment() instanceof LyricsFragment);
        assertEquals(live(1).get("musicLyrics").getAsString(), text("txtLyrics"));

        // Changed lyrics for channel 1 must reach the open panel. After switching channels, the
        // panel shows channel 2's lyrics.
        JsonObject next = live(1);
        next.addProperty("musicLyrics", "다음 노래의 가사");
        FirebaseDatabase.getInstance().getReference("live_ch1").setValue(next);
        host.settle();
        assertEquals("다음 노래의 가사", text("txtLyrics"));
        host.tap("layoutChannel", 1);
        host.settle();
        assertEquals(live(2).get("musicLyrics").getAsString(), text("txtLyrics"));
        // Back closes the sliding panel, and reopening the talk panel must leave no lyrics
        // listener on U.firebase.
        host.back();
        host.waitMs(1000);
        assertEquals(View.GONE, screen().findViewById(R.id.layoutSlidingUp).getVisibility());
        host.tap("imgTalking", 0);
        host.waitMs(500);
        assertNull(ReflectionHelpers.getField(U.firebase, "valueEventListenerForLyrics"));
    }

    @Test
    public void volumePanelKeysAndSeekBar() {
        main();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        host.tap("imgVolume", 0);
        assertTrue(host.screen().contains("layoutVolume"));
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Each volume key moves the music stream by one step, so up and two downs end one below
        // the start.
        host.key("VOLUME_UP");
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        host.key("VOLUME_DOWN");
        host.key("VOLUME_DOWN");
        assertEquals(before - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        host.type("seekbarVolume", "3");
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The panel hides after 5 s without use, and two taps open and close it.
        host.waitMs(5000);
        assertFalse(host.screen().contains("layoutVolume"));
        host.tap("imgVolume", 0);
        host.tap("imgVolume", 0);
        assertFalse(host.screen().contains("layoutVolume"));
    }

    @Test
    public void cornerNameSwapsCornerInfoAndNowPlaying() throws Exception {
        main();
        // Tapping the corner name swaps the now-playing lines for the corner's time and host, and
        // a second tap swaps them back.
        host.tap("txtCornerName", 0);
        assertEquals("방송시간 : " + live(1).get("cornerTimeRange").getAsString(), text("txtCornerTime"));
        assertEquals("DJ/출연자 : " + live(1).get("cornerMC").getAsString(), text("txtCornerMC"));
        assertFalse(host.screen().contains("txtMusicTitle"));
        host.tap("txtCornerName", 0);
        assertFalse(host.screen().contains("txtCornerTime"));
        assertEquals(live(1).get("musicTitle").getAsString(), text("txtMusicTitle"));
    }

    @Test
    public void liveInfoWithoutASongShowsTheCorner() throws Exception {
        JsonObject quiet = live(2);
        // An empty musicTitle makes the screen show the corner info instead of a song. It is
        // written before main() so the first load sees it.
        quiet.addProperty("musicTitle", "");
        FirebaseDatabase.getInstance().getReference("live_ch2").setValue(quiet);
        main();
        host.tap("layoutChannel", 1);
        assertEquals("방송시간 : " + quiet.get("cornerTimeRange").getAsString(), text("txtCornerTime"));
        assertFalse(host.screen().contains("txtMusicTitle"));
    }

    @Test
    public void newestNoticeTickerOpensNotices() {
        main();
        String title = server.data.getAsJsonArray("notices").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals("공지 : " + title, text("mainNoticeText"));
        host.tap("mainNoticeText", 0);
        // The notice list is found anywhere in the stack. Its intent must carry 1000 under
        // "EXTRA".
        Activity notices = host.stack.stream().map(c -> (Activity) c.get()).filter(a -> a instanceof NoticeActivity).findFirst().get();
        assertEquals(1000, notices.getIntent().getIntExtra("EXTRA", 0));
    }

    @Test
    public void sideMenuNavigatesByLoginState() {
        main();
        host.tap("imgMenu", 0);
        host.waitMs(500);
        assertEquals(U.pref.getNickname() + "님이\n입장하셨습니다", text("txtLoginUser"));
        assertFalse(host.screen().contains("txtLogout"));
        // As a guest, each menu entry opens its screen. The screen is finished and settled before
        // the next tap, so every route starts from MainActivity.
        Object[][] routes = {{"layoutMyAlbum", MyAlbumActivity.class}, {"layoutNotice", NoticeActivity.class},
                {"layoutPayment", PaymentActivity.class}, {"layoutReplayRadio", ReplayRadioActivity.class},
                {"layoutSetting", SettingActivity.class}, {"layoutTerms", TermsActivity.class},
                {"layoutTimeTable", TimeTableActivity.class}, {"txtLogin", LoginActivity.class}};
        for (Object[] r : routes) {
            host.tap((String) r[0], 0);
            assertEquals(r[1], screen().getClass());
            screen().finish();
            host.settle();
            assertTrue(screen() instanceof MainActivity);
        }
        host.tap("layoutReplayVideo", 0);
        assertEquals(Intent.ACTION_VIEW, host.outside.get(host.outside.size() - 1).getAction());
    }

    @Test
    public void loginBroadcastRefreshesHeaderAndLogoutReturnsToGuest() {
        main();
        String guestNick = U.pref.getNickname();
        host.tap("imgMenu", 0);
        host.waitMs(500);
        // member() logs in first; the header only changes once the login broadcast arrives.
        member("h6login");
        host.broadcast("kr.co.melnovia.ACTION_LOGIN", Map.of());
        assertEquals("h6login님이\n로그인하셨습니다.", text("txtLoginUser"));
        // Logout restores the guest id, the guest greeting and the login link.
        host.tap("txtLogout", 0);
        assertEquals(U.pref.getGuestMbId(), U.pref.getMbId());
        assertEquals(guestNick + "님이\n입장하셨습니다", text("txtLoginUser"));
        assertTrue(host.screen().contains("txtLogin TextView"));
    }

    @Test
    public void nicknameChangeChecksEmptyAndTakenNames() {
        // nanoTime suffixes keep names unique across runs against the same server.
        String taken = "남의닉" + System.nanoTime();
        member(taken);
        String me = member("h6nick");
        main();
        host.tap("imgMenu", 0);
        host.waitMs(500);
        // A single space counts as an empty nickname.
        host.type("editNickname", " ");
        host.tap("txtNickChange", 0);
        assertEquals("닉네임을 입력해주세요.", ShadowToast.getTextOfLatestToast());

        String nick = "새닉" + System.nanoTime();
        host.type("editNickname", nick);
        host.tap("txtNickChange", 0);
        assertEquals("닉네임이 변경되었습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(nick, server.members.get(me).nick);
        assertEquals(nick + "님이\n로그인하셨습니다.", text("txtLoginUser"));

        host.type("editNickname", taken);
        host.tap("txtNickChange", 0);
        assertEquals("이미 사용중인 닉네임입니다.", ShadowToast.getTextOfLatestToast());
        // A taken name is refused and the stored nickname stays the one set before.
        assertEquals(nick, U.pref.getNickname());
    }

    @Test
    public void mobileDataWarningOffWifi() {
        // With mobile data not allowed, the Wi-Fi dialog shows on the main screen, and its no-show
        // choice is stored.
        U.pref.set3glte(false);
        main();
        assertEquals("Dialog_Wifi", ShadowDialog.getLatestDialog().getClass().getSimpleName());
        host.tap("txtNoshow", 0);
        assertTrue(U.pref.isWifiNoshow());
        assertTrue(screen() instanceof MainActivity);

        U.pref.setWifiNoshow(false);
        screen().finish();
        host.settle();
        host.relaunch();
        host.waitMs(server.data.getAsJsonObject("intro").get("intropageViewTime").getAsLong());
        // After relaunch a launch ad may be on top, so it is closed before the dialog's cancel is
        // tapped. Cancel must then leave no MainActivity.
        if (!(screen() instanceof MainActivity)) host.tap("close", 0);
        host.tap("txtCancel", 0);
        assertFalse(host.stack.stream().anyMatch(c -> c.get() instanceof MainActivity));
    }

    @Test
    public void homeKeyStopsWhenSetAndStoredPushUrlOpensOnce() throws Exception {
        U.pref.setHomekeyEnd(true);
        // A stored push URL is opened when the main screen starts, then cleared.
        U.saveSharedPreferences("mainWeburl", "https://www.radio.example/push/1");
        main();
        assertEquals("https://www.radio.example/push/1", host.outside.get(host.outside.size() - 1).getDataString());
        assertEquals("", U.getSharedPreferences("mainWeburl"));
        // With the home-key setting on, the home key stops the radio.
        host.broadcast(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, Map.of("reason", "homekey"));
        assertFalse(radioPlaying());

        U.saveSharedPreferences("mainWeburl", "https://www.radio.example/push/2");
        // A notification tap opens the newly stored URL; a second tap opens nothing more, since
        // the URL was cleared.
        host.notification(0);
        int opened = host.outside.size();
        assertEquals("https://www.radio.example/push/2", host.outside.get(opened - 1).getDataString());
        host.notification(0);
        assertEquals(opened, host.outside.size());
    }

    @Test
    public void callsNoisyAndFocusLossPauseAndResume() {
        // With this setting on, ringing and off-hook pause the radio and idle resumes it.
        // Transient focus loss pauses and focus gain resumes.
        U.pref.setIsAudio(true);
        main();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(radioPlaying());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(radioPlaying());
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(radioPlaying());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(radioPlaying());

        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        host.settle();
        assertFalse(radioPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        host.settle();
        assertTrue(radioPlaying());

        // A noisy-audio pause is not undone by a later idle call state; only a pause caused by a
        // call is.
        host.broadcast(AudioManager.ACTION_AUDIO_BECOMING_NOISY, Map.of());
        assertFalse(radioPlaying());
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(radioPlaying());
    }

    @Test
    public void interruptionsLeaveTheRadioAloneWhenNotSet() {
        // Without the setting, calls, noisy audio and the home key all leave the radio playing.
        main();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        host.broadcast(AudioManager.ACTION_AUDIO_BECOMING_NOISY, Map.of());
        assertTrue(radioPlaying());
        host.broadcast(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, Map.of("reason", "homekey"));
        assertTrue(radioPlaying());
    }

    @Test
    public void streamErrorRetriesAfterTwoSeconds() {
        main();
        MediaPlayer failed = player();
        // A server-died error drops the player at once. None exists at 1900 ms, and a new one is
        // playing by 2100 ms.
        shadowOf(failed).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        host.settle();
        assertNull(player());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        host.settle();
        assertNull(player());
        host.waitMs(200);
        assertNotSame(failed, player());
        assertTrue(radioPlaying());
    }

    @Test
    public void streamThatCannotOpenToastsAndStops() {
        main();
        String url = DataManager.getChannelList().get(1).streamUrl;
        // A stream URL that cannot be opened is set. It is restored in finally, after the tap that
        // uses it.
        DataManager.getChannelList().get(1).streamUrl = "http://192.0.2.1/none.mp3";
        try {
            host.tap("layoutChannel", 1);
        } finally {
            DataManager.getChannelList().get(1).streamUrl = url;
        }
        assertEquals("라디오 재생에 실패했습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(player());
        // Unlike a server-died error, this failure is not retried: there is still no player 3 s
        // later.
        host.waitMs(3000);
        assertNull(player());
    }

    @Test
    public void afterAStickyRestartTheNotificationButtonActsOnce() {
        main();
        // A null intent is passed as on a sticky restart; one notification tap must then pause
        // once rather than toggle twice.
        host.services.get(RadioService.class).get().onStartCommand(null, 0, 2);
        host.notification(0, "imgPlay");
        assertFalse(radioPlaying());
    }

    @Test
    public void pickingThePlayingChannelKeepsItsPlayer() {
        main();
        MediaPlayer first = player();
        // Picking the channel already playing must keep the same MediaPlayer instance.
        host.tap("layoutChannel", 0);
        assertSame(first, player());
    }
}
