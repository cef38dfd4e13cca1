/*
 * Logs every received action, and only when the device has finished booting does it call
 * U.setAlarmStart() and U.setAlarmEnd(); any other action is just logged.
 */
package kr.co.melnovia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;

public class AllReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UL.e("AllReceiver", intent.getAction());
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            U.setAlarmStart();
            U.setAlarmEnd();
        }
    }

}
