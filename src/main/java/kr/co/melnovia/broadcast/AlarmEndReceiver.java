/*
 * Handles the end-alarm broadcast. If the stored auto-end weekday setting is "all" or contains
 * today's day number, it broadcasts the radio exit action. It then calls U.setAlarmEnd(true) in
 * every case, including after an exception.
 */
package kr.co.melnovia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;

public class AlarmEndReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        UL.e("AlarmEndReceiver");
        try {
            String week = U.pref.getAutoEndWeek();
            Calendar cal = Calendar.getInstance();

            // Calendar numbers the days from 1 (Sunday) to 7 (Saturday), so on a Tuesday the test
            // looks for "3", and a stored value such as "35" matches.
            if("all".equals(week) ||
                    week.contains(cal.get(Calendar.DAY_OF_WEEK)+"")) {
                context.sendBroadcast(new Intent("kr.co.melnovia.ACTION_NOTI_EXIT_RADIO"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            U.setAlarmEnd(true);
        }
    }

}
