/*
 * Keeps the music stream volume and an on-screen seek bar in step. The constructor sizes the bar
 * to the stream's range and current level. Dragging the bar writes the level back to the stream,
 * and volume-key presses step the level and move the bar. Key presses show the volume layout and
 * schedule handler message 0 for five seconds later, and the drag callbacks hold that message off
 * while a finger is on the bar.
 */
package kr.co.melnovia.view_logic.main;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import kr.co.melnovia.databinding.ActivityMainBinding;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.unleak.UnLeakHandler;

public class VolumeLogic {

	private final AudioManager audioManager;
	private ActivityMainBinding bind;

	private UnLeakHandler mHandler;

	public VolumeLogic(ActivityMainBinding bind, UnLeakHandler mHandler) {
		audioManager = (AudioManager) U.pCon.getSystemService(Context.AUDIO_SERVICE);
		this.bind = bind;
		this.mHandler = mHandler;

		bind.seekbarVolume.setOnSeekBarChangeListener(onSeekBarChangeListener);
		// The maximum comes from the device, so the bar's range matches the stream's index range;
		// a max of 15 gives positions 0 to 15.
		bind.seekbarVolume.setMaximum(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		bind.seekbarVolume.setProgressAndThumb(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/* 지정한 음량으로 변경*/
	public void setVolume(int volume) {
		// Flags 0 leaves out FLAG_SHOW_UI, so the system volume panel does not appear.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}

	/* 음량 Seekbar 표시 */
	public void visibleVolume() {
		bind.layoutVolume.setVisibility(View.VISIBLE);
		// Removing the pending message first restarts the five-second countdown, so repeated
		// presses delay it until 5 s after the last one.
		mHandler.removeMessages(0);
		mHandler.sendEmptyMessageDelayed(0, 5000L);
	}

	/* Seekbar 조작 Listener */
	private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Cancelling when a touch starts keeps message 0 from firing mid-drag; releasing
			// schedules it again for 5 s later.
			mHandler.removeMessages(0);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			mHandler.sendEmptyMessageDelayed(0, 5000L);
		}
	};

	/* 볼륨 키 처리 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the key so the system does not also handle it, while other keys
		// return false and pass through. The level is read back after each step because
		// adjustStreamVolume clamps at the ends: at max 15, a raise leaves 15 and the bar stays
		// where it is.
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
				bind.seekbarVolume.setProgressAndThumb(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				visibleVolume();
				return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
				bind.seekbarVolume.setProgressAndThumb(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				visibleVolume();
				return true;
		}
		return false;
	}
}
