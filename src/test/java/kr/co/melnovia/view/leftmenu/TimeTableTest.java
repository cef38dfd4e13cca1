/*
 * Drives the timetable screen opened from the side menu. It checks the channel label, the shown
 * date and the list of corner names. The date is compared against one built from the device
 * calendar, and the arrow icons step one day at a time. A picker list switches to another channel
 * and must keep the day already chosen.
 */
package kr.co.melnovia.view.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kr.co.melnovia.AppCase;
import kr.co.melnovia.util.U;

import org.junit.Test;

/** The timetable: the playing channel's corners for the shown day, previous and next day, another channel. */
public class TimeTableTest extends AppCase {

    private void open() {
        main();
        sideMenu("layoutTimeTable");
    }

    /**
     * Shifts today by fromToday days and formats the result with the app's own formatter, so the
     * expected text matches what the screen prints. Adding to DAY_OF_MONTH rolls over month and
     * year ends.
     */
    private String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return U.yyyyMMddWeek_kor(c);
    }

    /** The corner names the list shows, top down. */
    private List<String> corners() {
        List<String> names = new ArrayList<>();
        // Splitting the screen dump on the corner-name label gives n+1 pieces for n labels. The
        // loop reads the label at each index until all of them are collected, and it returns an
        // empty list when there are none.
        while (host.screen().split("txtCornerName TextView").length > names.size() + 1) {
            names.add(text("txtCornerName", names.size()));
        }
        return names;
    }

    @Test
    public void showsTheDaysCornersAndStepsDays() {
        open();
        assertTrue(screen() instanceof TimeTableActivity);
        assertEquals("메인 채널", text("txtChoiceChannel"));
        assertEquals(day(0), text("txtCurrentDate"));
        assertEquals(Arrays.asList("아침의 라디오", "정오의 음악편지", "밤의 라디오"), corners());
        host.tap("imgRight", 0);
        assertEquals(day(1), text("txtCurrentDate"));
        assertEquals(3, corners().size());
        host.tap("imgLeft", 0);
        // Two taps back from tomorrow land on yesterday, so each arrow moves exactly one day.
        host.tap("imgLeft", 0);
        assertEquals(day(-1), text("txtCurrentDate"));
        assertEquals(3, corners().size());
    }

    @Test
    public void aDayWithoutCastsShowsNoCorners() {
        open();
        // Eight steps forward reach a day whose list is expected to be empty.
        for (int i = 0; i < 8; i++) host.tap("imgRight", 0);
        assertEquals(day(8), text("txtCurrentDate"));
        assertTrue(corners().isEmpty());
    }

    @Test
    public void anotherChannelKeepsTheDay() {
        open();
        host.tap("imgRight", 0);
        host.tap("layoutChoiceChannel", 0);
        host.row("listview", 2);
        assertEquals("클래식 채널", text("txtChoiceChannel"));
        assertEquals(day(1), text("txtCurrentDate"));
        assertEquals(Arrays.asList("클래식 새벽", "오후의 클래식", "저녁의 클래식"), corners());
    }
}
