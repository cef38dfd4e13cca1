/*
 * Drives the auto-start and auto-end alarms. Each test stores the switch, time and weekdays
 * through U.pref, asks U to schedule, then fires the due alarm with host.alarm(). It then checks
 * the screen, channel, volume, player and the alarm left armed afterwards. Expected trigger times
 * come from at(), which uses the same local calendar, so they follow the test machine's clock and
 * time zone. The alarm looked up as 2222 targets AlarmStartReceiver and the one looked up as 7777
 * targets AlarmEndReceiver, as bootReArmsBoth checks.
 */
package kr.co.melnovia.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import java.util.Calendar;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.service.RadioService;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.view.MainActivity;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The alarms: U schedules them, AlarmStartReceiver starts and plays, AlarmEndReceiver ends, AllReceiver re-arms. */
public class AlarmTest extends AppCase {
    /**
     * Application context, used for the audio service and for sending the boot broadcast.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the Calendar.DAY_OF_WEEK number of today moved by plusDays, as text. Sunday is 1, so
     * on a Tuesday today(1) + today(0) gives "43". The weekday preference is built by joining such
     * digits.
     */
    private static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return String.valueOf(c.get(Calendar.DAY_OF_WEEK));
    }

    /** Today at H:m, moved by days. */
    private static long at(String time, int days) {
        // Seconds and milliseconds are cleared so the value can equal an alarm set on the minute.
        // Minutes are parsed without padding, so "23:0" means 23:00; at("6:30", 1) is tomorrow at
        // 06:30:00.000.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /**
     * All three preferences are stored before U.setAlarmStart runs, so the schedule is computed
     * from this switch, time and week.
     */
    private void autoStart(String week) {
        U.pref.setAutoStart(true);
        U.pref.setAutoStartTime("6:30");
        U.pref.setAutoStartWeek(week);
        U.setAlarmStart();
    }

    @Test
    public void startOnAChosenDayPlaysTheStartChannelAtTheStartVolume() throws Exception {
        main();
        U.pref.setStartChannel(2);
        U.pref.setStartVolume(9);
        // The week holds both tomorrow and today, so the alarm fired now falls on a chosen day;
        // afterwards the next alarm must already be set for tomorrow at 6:30.
        autoStart(today(1) + today(0));
        assertTrue(host.alarm());
        // Waits the intro's configured view time so the launch passes the splash and reaches
        // MainActivity.
        host.waitMs(server.data.getAsJsonObject("intro").get("intropageViewTime").getAsLong());
        assertTrue(screen() instanceof MainActivity);
        assertEquals(2, DataManager.getPlayChannel().id);
        assertEquals(9, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
        // The playing state is read from RadioService's private radioPlayer field through
        // reflection.
        assertTrue(((MediaPlayer) ReflectionHelpers.getField(host.services.get(RadioService.class).get(), "radioPlayer")).isPlaying());
        assertEquals(at("6:30", 1), alarm(2222).triggerAtTime);
    }

    @Test
    public void startOnAnotherDayOnlyReArms() throws Exception {
        main();
        Activity mainScreen = screen();
        // Only tomorrow is chosen, so firing today must leave the same main screen instance and
        // channel 1 in place, and only re-arm for tomorrow.
        autoStart(today(1));
        assertTrue(host.alarm());
        assertSame(mainScreen, screen());
        assertEquals(1, DataManager.getPlayChannel().id);
        assertEquals(at("6:30", 1), alarm(2222).triggerAtTime);
    }

    @Test
    public void endStopsTheRadioAndEndsTheApp() throws Exception {
        main();
        U.pref.setAutoEnd(true);
        U.pref.setAutoEndTime("23:0");
        U.pref.setAutoEndWeek("all");
        U.setAlarmEnd();
        assertTrue(host.alarm());
        // The end alarm must leave no current activity and no running service.
        assertNull(host.current());
        assertTrue(host.services.isEmpty());
        assertEquals(at("23:0", 1), alarm(7777).triggerAtTime);
    }

    @Test
    public void nextAlarmIsTodayWhileAheadElseTomorrow() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Skips the test within two minutes of midnight so both times stay in today. At 23:59, for
        // example, ahead would become "24:0".
        Assume.assumeTrue(minute >= 2 && minute < 24 * 60 - 2);
        // At 14:05 (minute 845), ahead is "14:6" and past is "14:4".
        String ahead = (minute + 1) / 60 + ":" + (minute + 1) % 60, past = (minute - 1) / 60 + ":" + (minute - 1) % 60;
        U.pref.setAutoStart(true);
        U.pref.setAutoStartTime(ahead);
        U.setAlarmStart();
        assertEquals(at(ahead, 0), alarm(2222).triggerAtTime);
        // With true, the start alarm is expected on tomorrow even though ahead is still later
        // today.
        U.setAlarmStart(true);
        assertEquals(at(ahead, 1), alarm(2222).triggerAtTime);
        // A time one minute gone today is expected to roll over to tomorrow.
        U.pref.setAutoStartTime(past);
        U.setAlarmStart();
        assertEquals(at(past, 1), alarm(2222).triggerAtTime);
        // Cancelling 7777, which this test never set, must not disturb anything; after 2222 is
        // cancelled no start alarm remains.
        U.cancelAlarm(7777);
        U.cancelAlarm(2222);
        assertNull(alarm(2222));
    }

    @Test
    public void nothingIsSetWhenSwitchedOffOrWithoutTime() {
        // Auto-start is left switched off with a time, and auto-end is on without a time; neither
        // alarm may appear.
        U.pref.setAutoStartTime("7:0");
        U.setAlarmStart();
        U.pref.setAutoEnd(true);
        U.setAlarmEnd();
        assertNull(alarm(2222));
        assertNull(alarm(7777));
    }

    @Test
    public void bootReArmsBoth() {
        U.pref.setAutoStart(true);
        U.pref.setAutoStartTime("6:30");
        U.pref.setAutoEnd(true);
        U.pref.setAutoEndTime("8:15");
        // The boot broadcast is only delivered once the main looper idles. Each alarm's
        // PendingIntent must then name the matching receiver class.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlarmStartReceiver.class.getName(), shadowOf(alarm(2222).operation).getSavedIntent().getComponent().getClassName());
        assertEquals(AlarmEndReceiver.class.getName(), shadowOf(alarm(7777).operation).getSavedIntent().getComponent().getClassName());
    }
}
