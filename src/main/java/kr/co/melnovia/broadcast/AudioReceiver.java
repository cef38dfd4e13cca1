/*
 * Receives media-button intents. Its onReceive overrides MediaButtonReceiver without calling
 * super, so a button intent goes only to handleAudioControlEvent. That method logs the key code of
 * each press.
 */
package kr.co.melnovia.broadcast;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import kr.co.melnovia.util.UL;

public class AudioReceiver extends MediaButtonReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UL.f("AudioReceiver", intent);
        if(intent == null) return;

        if(Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            handleAudioControlEvent(intent);
        }
    }

    private void handleAudioControlEvent(Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if(event == null) return;

        // Events other than ACTION_DOWN, such as the matching ACTION_UP, are dropped, so each
        // press and release is logged once.
        if(event.getAction() != KeyEvent.ACTION_DOWN) return;

        UL.f("AudioReceiver", "handleAudioControlEvent:" + event.getKeyCode());
        event.getKeyCode();
    }

}
