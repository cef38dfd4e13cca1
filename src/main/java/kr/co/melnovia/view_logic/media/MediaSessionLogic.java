/*
 * Publishes live playback to the system as a media session and turns outside controls into app
 * broadcasts. Building the session activates it, sets a placeholder title and a no-state playback
 * state, and requests audio focus. setMediaMeta and pause then update the metadata and state, and
 * destroy releases the session and gives focus back. Transport callbacks and focus changes are not
 * acted on here. Each becomes a broadcast: ACTION_NOTI_LOADING with the wanted action in EXTRA, or
 * ACTION_LIVE_PAUSE or ACTION_LIVE_RESUME.
 */
package kr.co.melnovia.view_logic.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.data.DataManager;

public class MediaSessionLogic {

	/**
	 * Action bitmask sent with every playback state set here, so play, pause, toggle and both skip
	 * buttons stay enabled whatever the state.
	 */
	public static final long MEDIA_ACTIONS_ALL = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE |
		PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

	/**
	 * Same bits as MEDIA_ACTIONS_ALL without the two skip actions.
	 */
	public static final long MEDIA_ACTIONS_PLAY_PAUSE = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE;

	private AudioManager audioManager;
	private Context pCon;
	private MediaSessionCompat mSession;

	/* 생성자 */
	public MediaSessionLogic(Context pCon) {
		this.pCon = pCon;
		initializeMediaSession();
	}

	/* MediaSession 초기화 */
	private void initializeMediaSession() {
		mSession = new MediaSessionCompat(pCon, "MediaSessionLogic");
		// These flags let the session receive hardware media buttons and transport controls, and
		// setActive(true) is needed for the system to route them here.
		mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
		mSession.setActive(true);

		MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
			.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "씨캐스트")
			.build();
		mSession.setMetadata(metadata);

		mSession.setCallback(new MediaSessionCallback());

		// The initial state is STATE_NONE with position 0 and speed 0 until setMediaMeta reports
		// playing.
		mSession.setPlaybackState(new PlaybackStateCompat.Builder()
			.setState(PlaybackStateCompat.STATE_NONE, 0, 0)
			.setActions(MEDIA_ACTIONS_ALL)
			.build());

		audioManager = (AudioManager) pCon.getSystemService(Context.AUDIO_SERVICE);
		// Focus is requested for the music stream with permanent gain. The result is not checked,
		// so the session is built either way.
		audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
	}

	/**
	 * Rebuilds the session after destroy has run. A setMediaMeta or pause call after destroy
	 * therefore gets a new active session and makes a new focus request instead of touching null.
	 */
	private MediaSessionCompat getSession() {
		if (mSession == null)
			initializeMediaSession();

		return mSession;
	}

	/* MediaSession 종료 */
	public void destroy() {
		// The null check makes destroy safe to call more than once. The focus that building the
		// session requested is given back with it.
		if (mSession != null) {
			mSession.release();
			mSession = null;
			audioManager.abandonAudioFocus(audioFocusChangeListener);
		}
	}

	/* MediaMeta 데이터 출력 */
	public void setMediaMeta(Bitmap bitmap) {
		// Title and artist come from the current live-channel entity, not from the bitmap
		// argument; the artist fills both the subtitle and artist keys.
		LiveChannelEnty liveChEnty = DataManager.getLiveChEnty();

		MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
			.putString(MediaMetadataCompat.METADATA_KEY_TITLE, liveChEnty.musicTitle)
			.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, liveChEnty.musicArtist)
			.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, liveChEnty.musicArtist)
			.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, getAudioPlayerRemoteArtwork(bitmap))
			.build();
		getSession().setMetadata(metadata);

		// Each metadata update also reports STATE_PLAYING, with position and speed at 0.
		getSession().setPlaybackState(new PlaybackStateCompat.Builder()
			.setState(PlaybackStateCompat.STATE_PLAYING, 0, 0)
			.setActions(MEDIA_ACTIONS_ALL)
			.build());
	}

	/* 일시 멈춤 */
	public void pause() {
		// Only the state changes to paused; the last metadata stays on the session.
		getSession().setPlaybackState(new PlaybackStateCompat.Builder()
			.setState(PlaybackStateCompat.STATE_PAUSED, 0, 0)
			.setActions(MEDIA_ACTIONS_ALL)
			.build());

	}

	/* MusicArt_Bitmap Bitmap객체 복사 */
	private Bitmap getAudioPlayerRemoteArtwork(Bitmap icon) {
		if (icon == null) return null;

		Bitmap.Config config = icon.getConfig();
		// getConfig returns null for formats outside the public Config values, and ARGB_8888 is
		// then used for the copy.
		if (config == null)
			config = Bitmap.Config.ARGB_8888;

		// The copy is immutable (false) and is a separate bitmap, so later changes to or recycling
		// of the original don't reach the session.
		return icon.copy(config, false);
	}

	/* MediaSession 콜백 처리 */
	private class MediaSessionCallback extends MediaSessionCompat.Callback {

		@Override
		public void onPlay() {
			super.onPlay();
			UL.e("onPlay");
			// Play and pause both send the same toggle action; which way playback goes is not
			// decided here.
			sendLoadingBroadcast("kr.co.melnovia.ACTION_NOTI_PLAY_TOGGLE");
		}

		@Override
		public void onPause() {
			super.onPause();
			UL.e("onPause");
			sendLoadingBroadcast("kr.co.melnovia.ACTION_NOTI_PLAY_TOGGLE");
		}

		@Override
		public void onSkipToNext() {
			super.onSkipToNext();
			UL.e("onSkipToNext");
			sendLoadingBroadcast("kr.co.melnovia.ACTION_NOTI_PLAY_RIGHT");
		}

		@Override
		public void onSkipToPrevious() {
			super.onSkipToPrevious();
			UL.e("onSkipToPrevious");
			sendLoadingBroadcast("kr.co.melnovia.ACTION_NOTI_PLAY_LEFT");
		}
	}

	/* Notification Action 실행처리 */
	private void sendLoadingBroadcast(String extra_action) {
		// All transport commands share this one broadcast action; the command to run travels in
		// the EXTRA string.
		Intent intent = new Intent("kr.co.melnovia.ACTION_NOTI_LOADING");
		intent.putExtra("EXTRA", extra_action);
		pCon.sendBroadcast(intent);
	}

	/* 오디오 포커스 변화 처리 */
	private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
			UL.f("onAudioFocusChange", focusChange);
			// Every loss, including a duckable one, broadcasts pause only when U.pref.isAudio() is
			// true; a gain always broadcasts resume, whatever that setting is.
			switch (focusChange) {
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
					UL.f("onAudioFocusChange", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
					if (U.pref.isAudio())
						pCon.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
					break;
				case AudioManager.AUDIOFOCUS_LOSS:
				case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
					UL.f("onAudioFocusChange", "AUDIOFOCUS_LOSS");
					if (U.pref.isAudio())
						pCon.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
					break;
				case AudioManager.AUDIOFOCUS_GAIN:
					UL.f("onAudioFocusChange", "AUDIOFOCUS_GAIN");
					pCon.sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_RESUME"));
					break;
			}
		}
	};
}
