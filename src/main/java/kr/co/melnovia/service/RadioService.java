/*
 * Foreground service that plays one live radio stream through MediaPlayer and keeps an ongoing
 * custom notification showing loading, play or stop state and the current track. Start intents
 * with EXTRA 1 or 3 and the broadcasts registered in initService both end in radioTurnOn or
 * radioTurnOff, which own the single radioPlayer. On a player error or completion, a handler
 * message retries up to three times, two seconds apart. updateLoading and updateInfo each rebuild
 * the views from createRemoteViews and share infoText, cornerImg and isLoadingShown, so neither
 * redraw loses what the other set. initService creates the notification builder, manager and media
 * session the rest depends on.
 */
package kr.co.melnovia.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;

import kr.co.melnovia.R;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.unleak.UnLeakAsyncTaskResult;
import kr.co.melnovia.util.unleak.UnLeakHandler;
import kr.co.melnovia.view.MainActivity;
import kr.co.melnovia.view_logic.media.MediaSessionLogic;

public class RadioService extends Service {
    /**
     * Serves as the foreground notification id and as the request code of the tap PendingIntent.
     */
    private static final int notiId = 5;

    private NotificationManager notiManager;
    private NotificationCompat.Builder notiBuilder;
    private NotificationChannel channel;
    private MediaSessionLogic mediaLogic;

    private MediaPlayer radioPlayer;
    /**
     * Counts retries. It is reset to 1 only when a stream prepares, so once three retries fail,
     * later failures do not retry until a prepare succeeds.
     */
    private int retryCount = 1;

    private boolean isCalling = false;
    /**
     * True only after ACTION_LIVE_PAUSE stopped a playing stream; ACTION_LIVE_RESUME acts on
     * nothing else.
     */
    private boolean isPause = false;
    /**
     * The isLoading last passed to updateLoading, reused by updateInfo; starts true.
     */
    private boolean isLoadingShown = true;
    /**
     * The text and corner image updateInfo last drew, set again by every updateLoading redraw.
     */
    private String infoText;
    private Bitmap cornerImg;

    @Override
    public void onCreate() {
        super.onCreate();
        initService();
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        UL.e("RadioService", "onStartCommand", intent, flag, startId);

        // START_STICKY redelivers a null intent when the system restarts the service after killing
        // it. onCreate has already run initService then, so it runs again only if it built no
        // media session.
        if (null == intent) {
            if (null == mediaLogic) initService();
        } else {
            // A missing EXTRA reads as 0 and, like any value other than 1 or 3, changes nothing.
            int extra = intent.getIntExtra("EXTRA", 0);
            if (1 == extra) {
                radioTurnOn();
            } else if (3 == extra) {
                radioTurnOff();
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it is driven only by start intents and
        // broadcasts.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyService();
    }

    private UnLeakHandler mHandler = new UnLeakHandler(new UnLeakHandler.OnHandle() {
        @Override
        public void handleMessage(Message msg) {
            UL.e("RadioService", "mHandler retry:" + retryCount);
            // The post-increment compares first: counts 1, 2 and 3 each restart the stream, and
            // the fourth message, at 4, stops, giving three retries.
            if (retryCount++ > 3) {
                return;
            } else {
                radioTurnOn();
            }
        }
    });

    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("EXTRA");
            UL.f("RadioService", "onReceive", intent.getAction(), msg);

            if (intent.getAction() == null) {
                radioTurnOn();
            } else {
                switch (intent.getAction()) {
                    // Notification buttons send this action with their real action in EXTRA. The
                    // spinner appears first, and the request is then re-broadcast under that
                    // action for other receivers.
                    case "kr.co.melnovia.ACTION_NOTI_LOADING":
                        updateLoading(true, false);
                        sendBroadcast(new Intent(msg));
                        break;

                    case "kr.co.melnovia.ACTION_NOTI_UPDATE_INFO":
                        updateInfo();
                        break;

                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                        // Unplugging headphones stops playback only when U.pref.isAudio() is true.
                        if (U.pref.isAudio()) {
                            radioTurnOff();
                        }
                        break;

                    case "kr.co.melnovia.ACTION_LIVE_PAUSE":
                        // The pause flag is set only if something was actually playing, so a
                        // resume without a pause starts nothing.
                        if (null != radioPlayer && radioPlayer.isPlaying()) {
                            UL.f("Song", "ACTION_LIVE_PAUSE");

                            radioTurnOff();
                            isPause = true;
                        }
                        break;

                    case "kr.co.melnovia.ACTION_LIVE_RESUME":
                        if (isPause) {
                            radioTurnOn();
                            isPause = false;
                        }
                        break;
                }
            }
        }
    };

    private int getNotificationIcon() {
        boolean whiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return whiteIcon ? R.drawable.noti_icon96967 : R.drawable.app_icon;
    }

    /**
     * Wraps the target action in EXTRA so the tap passes through the ACTION_NOTI_LOADING case of
     * br.
     */
    private Intent getLoadingIntent(String msg) {
        Intent i = new Intent("kr.co.melnovia.ACTION_NOTI_LOADING");
        i.putExtra("EXTRA", msg);
        return i;
    }

    private void destroyService() {
        try {
            // Removing a pending retry first keeps a delayed message from starting a new player
            // during teardown.
            mHandler.removeMessages(0);

            unregisterReceiver(br);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
            } else {
                stopSelf();
            }
            // false skips redrawing the notification, since the service is going away.
            radioTurnOff(false);
            mediaLogic.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            UL.e("RadioService", "onDestroy", e.getMessage());
        }
    }

    private void initService() {
        try {
            mediaLogic = new MediaSessionLogic(RadioService.this);

            IntentFilter filter = new IntentFilter();
            filter.addAction("kr.co.melnovia.ACTION_NOTI_LOADING");
            filter.addAction("kr.co.melnovia.ACTION_NOTI_UPDATE_INFO");
            filter.addAction("kr.co.melnovia.ACTION_LIVE_PAUSE");
            filter.addAction("kr.co.melnovia.ACTION_LIVE_RESUME");
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            // Not exported, so other apps cannot send these actions; system broadcasts such as
            // ACTION_AUDIO_BECOMING_NOISY still arrive.
            ContextCompat.registerReceiver(this, br, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            Intent notificationIntent = new Intent(RadioService.this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on; the request code
            // is notiId.
            PendingIntent pi = PendingIntent.getActivity(RadioService.this, notiId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            RemoteViews views = createRemoteViews();

            notiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Android O and later need a channel. IMPORTANCE_LOW and setOnlyAlertOnce keep the
            // frequent redraws silent. Both branches call startForeground at once, so the service
            // runs in the foreground from creation.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel("CCAST_NOTI_Ch", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notiManager.createNotificationChannel(channel);
                notiBuilder = new NotificationCompat.Builder(this, "CCAST_NOTI_Ch")
                        .setSmallIcon(getNotificationIcon())
                        .setOngoing(true)
                        .setContent(views)
                        .setContentIntent(pi)
                        .setOnlyAlertOnce(true);

                startForeground(notiId, notiBuilder.build());
            } else {
                notiBuilder = new NotificationCompat.Builder(RadioService.this)
                        .setSmallIcon(getNotificationIcon())
                        .setOngoing(true)
                        .setContent(views)
                        .setContentIntent(pi)
                        .setOnlyAlertOnce(true);

                startForeground(notiId, notiBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void radioTurnOn() {
        try {
            // A pending retry is cancelled so it cannot start a second stream on top of this one.
            mHandler.removeMessages(0);

            if (null != radioPlayer) {
                // Releasing the old player goes through radioTurnOff, which also redraws the
                // notification as stopped and broadcasts ACTION_PLAY_STOPED before the new start.
                radioTurnOff();
            }

            radioPlayer = new MediaPlayer();

            radioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback, the started broadcast, the stop icon and the retry reset all wait
                    // for preparation to finish.
                    mp.start();
                    sendBroadcast(new Intent("kr.co.melnovia.ACTION_PLAY_STARTED"));
                    updateLoading(false, true);
                    UL.f("radioTurnOn", "onPrepared.start");
                    retryCount = 1;
                }
            });
            radioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    UL.f("radioPlayer-onError", "what:" + what, "extra:" + extra);
                    radioTurnOff();
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener. The retry is queued after radioTurnOff because
                    // radioTurnOff clears pending messages.
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                    return true;
                }
            });
            radioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // A live stream that ends is treated like a failure and retried after 2000 ms.
                    UL.f("radioPlayer-onCompletion");
                    radioTurnOff();
                    mHandler.sendEmptyMessageDelayed(0, 2000);
                }
            });
            radioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // The playlist suffix is stripped so the player gets the stream address; for example,
            // ".../live/listen.pls" becomes ".../live".
            String pathStr = DataManager.getPlayChannel().streamUrl.replaceAll("/listen.pls", "");

            radioPlayer.setDataSource(pathStr);

            radioPlayer.prepareAsync();  //비동기화 preparedListener 에서 출발

            UL.f("radioTurnOn", "radioPlayer.prepareAsync : " + pathStr);

        } catch (Exception e) {
            // Any setup failure, such as a bad data source, calls U.toast and stops without
            // queuing a retry.
            Crashlytics.log("radioTurnOn exception");
            Crashlytics.logException(e);

            e.printStackTrace();
            U.toast("라디오 재생에 실패했습니다.");
            radioTurnOff();
        }
    }

    private void radioTurnOff() {
        radioTurnOff(true);
    }

    /**
     * When redrawNoti is true, the notification is redrawn as stopped: no spinner, play icon.
     */
    private void radioTurnOff(boolean redrawNoti) {
        try {
            // Cancels any queued retry so an explicit stop is not undone two seconds later.
            mHandler.removeMessages(0);

            if (null != radioPlayer) {
                // stop throws after a failed setDataSource or a playback error; release still runs.
                try {
                    radioPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                radioPlayer.release();
                radioPlayer = null;
            }

            if (redrawNoti) {
                updateLoading(false, false);
            }

            if (null != mediaLogic) {
                mediaLogic.pause();
            }

            // Sent on every call, even when no player existed.
            sendBroadcast(new Intent("kr.co.melnovia.ACTION_PLAY_STOPED"));

            UL.f("radioTurnOff");
        } catch (Exception e) {
            Crashlytics.log("radioTurnOff exception");
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds fresh views with four button intents. Request codes 1 to 3 keep the three
     * ACTION_NOTI_LOADING intents apart, since PendingIntent matching ignores extras and identical
     * ones would share the first intent's EXTRA. The exit button broadcasts its action directly,
     * skipping the spinner.
     */
    private RemoteViews createRemoteViews() {
        RemoteViews rv = new RemoteViews(getApplicationContext().getPackageName(), R.layout.layout_noti_radio);
        PendingIntent pi;

        pi = PendingIntent.getBroadcast(this, 1, getLoadingIntent("kr.co.melnovia.ACTION_NOTI_PLAY_LEFT"), PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.imgLeft, pi);
        pi = PendingIntent.getBroadcast(this, 2, getLoadingIntent("kr.co.melnovia.ACTION_NOTI_PLAY_TOGGLE"), PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.imgPlay, pi);
        pi = PendingIntent.getBroadcast(this, 3, getLoadingIntent("kr.co.melnovia.ACTION_NOTI_PLAY_RIGHT"), PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.imgRight, pi);
        pi = PendingIntent.getBroadcast(this, 4, new Intent("kr.co.melnovia.ACTION_NOTI_EXIT_RADIO"), PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.imgExit, pi);

        return rv;
    }

    /**
     * isLoading swaps the spinner for the play controls, and isPlaying picks the stop or play
     * icon. Calls pass (true, false) when a button is tapped, (false, true) once prepared, and
     * (false, false) on stop.
     */
    private void updateLoading(boolean isLoading, boolean isPlaying) {
        isLoadingShown = isLoading;

        // Views are built fresh, so the text and image of the last updateInfo are set again.
        RemoteViews views = createRemoteViews();

        if (null != views && null != notiBuilder && null != notiManager) {
            if (null != infoText) {
                views.setTextViewText(R.id.txtChannelCorner, infoText);
                views.setImageViewBitmap(R.id.imgCorner, cornerImg);
            }
            if (isLoading) {
                views.setViewVisibility(R.id.pbLoading, View.VISIBLE);
                views.setViewVisibility(R.id.layoutPlayControl, View.GONE);
            } else {
                views.setViewVisibility(R.id.pbLoading, View.GONE);
                views.setViewVisibility(R.id.layoutPlayControl, View.VISIBLE);
            }

            if (isPlaying) {
                views.setImageViewResource(R.id.imgPlay, R.drawable.btn_noti_stop);
            } else {
                views.setImageViewResource(R.id.imgPlay, R.drawable.btn_noti_play);
            }
            notiBuilder.setContent(views);
            notiManager.notify(notiId, notiBuilder.build());
        }
    }

    /**
     * Loads the corner image from the live channel entity on a background task, then sets the
     * media session metadata and redraws the notification with the track text.
     */
    private void updateInfo() {
        LiveChannelEnty liveChannelEnty = DataManager.getLiveChEnty();

        new UnLeakAsyncTaskResult(new UnLeakAsyncTaskResult.OnAsync() {

            @Override
            public Bitmap doInBackground() {
                try {
                    // Glide's disk and memory caches are skipped, so each update fetches the image
                    // again. A failure yields null, which reaches setMediaMeta and the image view
                    // as is.
                    return Glide.with(RadioService.this)
                            .asBitmap()
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                            .load(liveChannelEnty.cornerImg)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onPostExecute(Object result) {
                mediaLogic.setMediaMeta((Bitmap) result);

                RemoteViews views = createRemoteViews();

                if (null != views && null != notiBuilder && null != notiManager) {

                    // The icon follows the player's live state rather than an argument.
                    if (null != radioPlayer && radioPlayer.isPlaying()) {
                        views.setImageViewResource(R.id.imgPlay, R.drawable.btn_noti_stop);
                    } else {
                        views.setImageViewResource(R.id.imgPlay, R.drawable.btn_noti_play);
                    }

                    // The entity is read again here, so the text reflects the data current when
                    // the image finished loading.
                    LiveChannelEnty liveChannelEnty = DataManager.getLiveChEnty();

                    // The format is title-artist-place, using cornerName when U.isValid accepts it
                    // and channelName otherwise; for example "Song", "Band" and "Morning" give
                    // "Song-Band-Morning".
                    infoText = liveChannelEnty.musicTitle
                                    + "-" + liveChannelEnty.musicArtist
                                    + "-" + (U.isValid(liveChannelEnty.cornerName) ? liveChannelEnty.cornerName : liveChannelEnty.channelName);
                    cornerImg = (Bitmap) result;
                    views.setTextViewText(R.id.txtChannelCorner, infoText);
                    views.setImageViewBitmap(R.id.imgCorner, cornerImg);

                    notiBuilder.setContent(views);

                    // Reapplies the state from the last updateLoading, so an info update during
                    // loading keeps the spinner.
                    if (isLoadingShown) {
                        views.setViewVisibility(R.id.pbLoading, View.VISIBLE);
                        views.setViewVisibility(R.id.layoutPlayControl, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.pbLoading, View.GONE);
                        views.setViewVisibility(R.id.layoutPlayControl, View.VISIBLE);
                    }

                    notiManager.notify(notiId, notiBuilder.build());
                }
            }
        }).execute();
    }

}
