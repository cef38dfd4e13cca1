/*
 * Handles the start-alarm broadcast. When the stored auto-start weekday setting is "all" or
 * contains today's Calendar day number, it sets DataManager.isAutoStart and moves to IntroActivity
 * through U.moveClear. It then calls U.setAlarmStart(true) from the finally block, so this happens
 * even when the weekday check throws.
 */
package kr.co.melnovia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.view.IntroActivity;

public class AlarmStartReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        UL.e("AlarmStartReceiver");
        try {
            String week = U.pref.getAutoStartWeek();
            Calendar cal = Calendar.getInstance();

            if("all".equals(week) ||
                    week.contains(cal.get(Calendar.DAY_OF_WEEK)+"")) {
                // The flag is set before the move, so it is already true when IntroActivity is
                // opened.
                DataManager.isAutoStart = true;
                U.moveClear(IntroActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            U.setAlarmStart(true);
        }
    }

}
