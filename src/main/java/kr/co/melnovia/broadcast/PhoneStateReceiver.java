/*
 * Turns telephony broadcasts into the app's own live-playback actions. The phone going idle sends
 * ACTION_LIVE_RESUME. Ringing, off-hook and outgoing-call events send ACTION_LIVE_PAUSE, each only
 * when U.pref.isAudio() is true. Intents without extras are ignored, and the incoming and outgoing
 * numbers are only logged.
 */
package kr.co.melnovia.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;

public class PhoneStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        UL.f("PhoneStateReceiver", "action:"+action, "bundle:"+bundle);
        // Every branch reads its state or number from the extras, so an intent without a bundle
        // returns before any broadcast is sent.
        if(bundle == null) return;

        if(TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            String state = bundle.getString(TelephonyManager.EXTRA_STATE);

            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                UL.f("PhoneStateReceiver", "EXTRA_STATE_IDLE");
                // Resume is sent on every idle state whatever the audio setting, so it also
                // follows a pause sent by a ringing or off-hook state.
                context.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_RESUME"));
            } else if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                UL.f("PhoneStateReceiver", "EXTRA_STATE_RINGING");
                if (U.pref.isAudio()) {
                    context.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
                }
            } else if(state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                String phoneNoStr = bundle.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
                UL.f("PhoneStateReceiver", "EXTRA_STATE_OFFHOOK "+phoneNoStr);
                if(U.pref.isAudio()) {
                    context.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
                }
            }
        } else if(Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            final String outgoingNumber = bundle.getString(Intent.EXTRA_PHONE_NUMBER);
            UL.f("PhoneStateReceiver", "OUTGOING CALL : " + outgoingNumber);
            if(U.pref.isAudio()) {
                context.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
            }
        }
    }

}
