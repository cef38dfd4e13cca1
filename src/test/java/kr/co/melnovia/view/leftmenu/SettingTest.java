/*
 * Tests the settings screen opened from the main screen's setting icon, reading results back from
 * U.pref, the stub server and the alarm manager shadow. The start-channel picker stores row index
 * plus one, and the switches set their preference flags. The push switch updates the member's flag
 * on the server, but when no member id is set it changes only the local flag. Auto start and stop
 * schedule alarms 2222 and 7777 and cancel them when switched off. Weekday cells build a digit
 * string, with Sunday as 1, or "all".
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import java.util.Calendar;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.R;
import kr.co.melnovia.broadcast.AlarmEndReceiver;
import kr.co.melnovia.broadcast.AlarmStartReceiver;
import kr.co.melnovia.util.U;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Settings and the setting half of the alarms: start channel, switches, push flag on the server, version, auto start and stop. */
public class SettingTest extends AppCase {

    private void open() {
        main();
        host.tap("imgSetting", 0);
        assertTrue(screen() instanceof SettingActivity);
    }

    /**
     * Opens the picker from a label, types the time as "h:m" into it and confirms with the
     * dialog's positive button.
     */
    private void pickTime(String label, String time) {
        host.tap(label, 0);
        host.type("timePicker", time);
        host.tap("button1", 0);
    }

    @Test
    public void choicesAreStoredAndPushFlagSent() {
        open();
        assertEquals("Ver." + U.getVersion(), text("txtVersion"));
        host.tap("layoutChoiceChannel", 0);
        // Row 2 stores start channel 3, since rows count from 0 and channels from 1.
        host.row("listview", 2);
        assertEquals(3, U.pref.getStartChannel());
        assertEquals("클래식 채널", text("txtChoiceChannel"));
        host.tap("switch3glte", 0);
        host.tap("switch4glte", 0);
        host.tap("switchHomekeyEnd", 0);
        assertFalse(U.pref.is3glte());
        assertTrue(U.pref.isAudio());
        assertTrue(U.pref.isHomekeyEnd());
        // Each tap flips the server-side push flag for the current member and shows the matching
        // toast; the second tap restores it.
        host.tap("switchPush", 0);
        assertFalse(server.members.get(U.pref.getMbId()).push);
        assertEquals("알림메시지 수신 거부되었습니다.", ShadowToast.getTextOfLatestToast());
        host.tap("switchPush", 0);
        assertTrue(server.members.get(U.pref.getMbId()).push);
        assertEquals("알림메시지 수신 허용되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushFlagWithoutMemberIdStaysOnThePhone() {
        open();
        // With an empty member id no api_ispush.php request follows the tap, yet the local flag
        // still turns off.
        U.pref.setMbId("");
        int calls = server.requests.size();
        host.tap("switchPush", 0);
        assertFalse(U.pref.isPush());
        assertTrue(server.requests.subList(calls, server.requests.size()).stream().noneMatch(r -> r.startsWith("api_ispush.php")));
    }

    @Test
    public void autoStartAndStopAreScheduledAndCancelled() {
        open();
        host.tap("switchAutoStart", 0);
        // The time is stored unpadded as "7:5" and shown with hour and minute units.
        pickTime("txtStartTime", "7:5");
        host.type("startVolume", "9");
        assertEquals("7:5", U.pref.getAutoStartTime());
        assertEquals("7시5분", text("txtStartTime"));
        assertEquals(9, U.pref.getStartVolume());
        ShadowAlarmManager.ScheduledAlarm start = alarm(2222);
        assertEquals(AlarmStartReceiver.class.getName(), shadowOf(start.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(start.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
        // The trigger must be 07:05 and still in the future, so a time already past today is set
        // for a later day.
        assertTrue(start.triggerAtTime > System.currentTimeMillis());

        pickTime("txtEndTime", "23:40");
        // Picking an end time while the auto-end switch is off schedules nothing; only turning it
        // on creates alarm 7777.
        assertNull(alarm(7777));
        host.tap("switchAutoEnd", 0);
        assertEquals("23:40", U.pref.getAutoEndTime());
        assertEquals(AlarmEndReceiver.class.getName(), shadowOf(alarm(7777).operation).getSavedIntent().getComponent().getClassName());

        // Switching both off cancels both alarms.
        host.tap("switchAutoStart", 0);
        host.tap("switchAutoEnd", 0);
        assertNull(alarm(2222));
        assertNull(alarm(7777));
    }

    @Test
    public void weekdayCellsToggle() {
        open();
        host.tap("txtStartMon", 0);
        host.tap("txtStartWed", 0);
        // Monday is 2 and Wednesday 4, so those two taps give "24"; untapping Monday leaves "4".
        assertEquals("24", U.pref.getAutoStartWeek());
        assertLit("txtStartMon", true);
        assertLit("txtStartWed", true);
        assertLit("txtStartSun", false);
        host.tap("txtStartMon", 0);
        assertEquals("4", U.pref.getAutoStartWeek());
        assertLit("txtStartMon", false);
        host.tap("txtStartAllDay", 0);
        assertEquals("all", U.pref.getAutoStartWeek());
        for (String d : new String[]{"txtStartAllDay", "txtStartSun", "txtStartSat"}) assertLit(d, true);
        host.tap("txtStartMon", 0);
        // Clearing Monday from "all" lists the other six days, 1 and 3 to 7, and Sunday stays lit.
        assertEquals("134567", U.pref.getAutoStartWeek());
        assertLit("txtStartMon", false);
        assertLit("txtStartSun", true);
        host.tap("txtEndFri", 0);
        // Stop days are kept apart from start days; Friday alone gives "6".
        assertEquals("6", U.pref.getAutoEndWeek());
    }

    private void assertLit(String id, boolean lit) {
        // A lit cell's background is R.color.select, an unlit one R.color.noSelect.
        int color = ((ColorDrawable) host.find(id, 0).getBackground()).getColor();
        assertEquals(U.getColorRes(lit ? R.color.select : R.color.noSelect), color);
    }
}
