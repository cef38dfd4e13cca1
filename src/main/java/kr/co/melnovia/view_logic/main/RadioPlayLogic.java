/*
 * Drives radio playback on the main screen by sending commands to RadioService and mirrors its
 * state from broadcasts handled by br. play sends EXTRA 1 and loads the current corner info; stop
 * sends EXTRA 3; the pause icon appears only when a started broadcast arrives. The corner info
 * stored in U.data is what likeMusic and chkMyMusic read. likeMusic adds or removes the current
 * song for the member, and each successful add counts toward a full-screen ad. The constructor
 * registers br, so destroy must be called once to unregister it and stop the service.
 */
package kr.co.melnovia.view_logic.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityMainBinding;
import kr.co.melnovia.db.Firebase;
import kr.co.melnovia.enty.AddResultEnty;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.service.RadioService;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.Ads5Activity;
import kr.co.melnovia.view.FinishActivity;

public class RadioPlayLogic {

    private Activity pAct;
    private ActivityMainBinding bind;

    /**
     * Id returned by add or check and passed back when deleting; empty after a failed check.
     */
    public String wr_id;
    /**
     * Set only through setPlayStatus, so it follows the last broadcast or stop call.
     */
    public boolean isPlayRadio = false;
    public boolean isLikeMusic = false;

    public RadioPlayLogic(Activity pAct, ActivityMainBinding bind){
        this.pAct = pAct;
        this.bind = bind;

        IntentFilter filter = new IntentFilter("kr.co.melnovia.ACTION_PLAY_STARTED");
        filter.addAction("kr.co.melnovia.ACTION_PLAY_STOPED");
        filter.addAction("kr.co.melnovia.ACTION_NOTI_PLAY_LEFT");
        filter.addAction("kr.co.melnovia.ACTION_NOTI_PLAY_TOGGLE");
        filter.addAction("kr.co.melnovia.ACTION_NOTI_PLAY_RIGHT");
        filter.addAction("kr.co.melnovia.ACTION_NOTI_EXIT_RADIO");
        // Android 13 and later require the export flag for receivers registered at runtime; not
        // exported means broadcasts from other apps are not delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pAct.registerReceiver(br, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            pAct.registerReceiver(br, filter);
        }
    }

    public void togglePlay(){
        if (isPlayRadio) {
            stop();
        } else {
            play();
        }
    }

    public void play() {
        // The spinner stays visible until setPlayStatus hides it on a play broadcast.
        bind.pbWheel.setVisibility(View.VISIBLE);
        Log.d("Song"," \ud50c\ub808\uc774");

        Intent intent = new Intent(pAct, RadioService.class);
        intent.putExtra("EXTRA", 1);
        // From Android O a started background service must use startForegroundService, and the
        // service then has to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            pAct.startForegroundService(intent);
        } else {
            pAct.startService(intent);
        }

        // Corner info is fetched right away, without waiting for the service to report that
        // playback started.
        setCornerInfo();
    }

    public void stop() {
        // setPlayStatus(false) runs only if starting the service does not throw; any exception is
        // discarded.
        try {
            Intent intent = new Intent(pAct, RadioService.class);
            intent.putExtra("EXTRA", 3);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                pAct.startForegroundService(intent);
            } else {
                pAct.startService(intent);
            }

            setPlayStatus(false);
        } catch (Exception e) {}
    }

    public void destroy(){
        pAct.stopService(new Intent(pAct, RadioService.class));
        // unregisterReceiver throws IllegalArgumentException if br is no longer registered, so
        // this runs once.
        pAct.unregisterReceiver(br);
    }

    public void likeMusic() {
        LiveChannelEnty liveChEnty = U.data.getLiveChEnty();
        // Null until setCornerInfo has stored live channel data.
        if (liveChEnty == null){
            U.toast("\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
            return;
        }

        // The stored like state picks delete or add; delete relies on wr_id from an earlier add or
        // check.
        if (isLikeMusic){
            U.net.delMymusic(liveChEnty.channelId, liveChEnty.cornerId, U.pref.getMbId(), wr_id, liveChEnty.musicId, new NetBase.OnResult<ResultEnty>(pAct) {
                @Override
                public void onResult(boolean success, ResultEnty entry) {
                    if (success && entry.result) {
                        U.toast("\ub9c8\uc774\ubba4\uc9c1\uc5d0\uc11c \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                        isLikeMusic = false;
                        bind.imgLike.setImageResource(R.drawable.icon_unlike1);
                    } else {
                        U.toast("\ub9c8\uc774\ubba4\uc9c1 \uc0ad\uc81c\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.");
                    }
                }
            });
        } else {
            U.net.addMymusic(liveChEnty.channelId, liveChEnty.cornerId, U.pref.getMbId(), liveChEnty.musicId, new NetBase.OnResult<AddResultEnty>(pAct) {
                @Override
                public void onResult(boolean success, AddResultEnty entry) {
                    if (success && entry.result) {
                        U.toast("\ub9c8\uc774\ubba4\uc9c1\uc5d0 \ucd94\uac00\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                        isLikeMusic = true;
                        wr_id = entry.wr_id;
                        bind.imgLike.setImageResource(R.drawable.icon_like1);

                        showAds();
                    } else {
                        U.toast("\ub9c8\uc774\ubba4\uc9c1 \ucd94\uac00\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.");
                    }
                }
            });
        }
    }

    private void showAds(){
        // The counter rises on each successful add. Unless is_purchased is "true", ads runs when
        // the count divides evenly by heartBtnAdOnCnt: with 3, counts 1 and 2 do nothing and 3
        // calls ads, which resets it to 0. heartBtnAdOnCnt must be non-zero, since % by zero
        // throws ArithmeticException.
        U.saveSharedPreferences("click_heart_cnt", U.getIntegerSharedPreferences("click_heart_cnt") + 1);
        Log.d("asdf", "is_purchased : " + U.getSharedPreferences("is_purchased")
                + " click_heart_cnt : " + U.getIntegerSharedPreferences("click_heart_cnt")
                + " / " + U.data.getIntroEnty().heartBtnAdOnCnt);
        if (!U.getSharedPreferences("is_purchased").equals("true")) {
            if (U.getIntegerSharedPreferences("click_heart_cnt") % U.data.getIntroEnty().heartBtnAdOnCnt == 0){
                ads();
            }
        }
    }

    private void ads() {
        // adfull_heartBtn picks the kind: 0 calls U.ad.INTERSTITIAL, 1 opens Ads5Activity with the
        // intro data as JSON, and 2 alternates between them; other values show nothing.
        if (U.data.getIntroEnty().adfull_heartBtn == 0){
            U.ad.INTERSTITIAL();
        }else if (U.data.getIntroEnty().adfull_heartBtn == 1){
            Intent intent = new Intent(pAct, Ads5Activity.class);
            intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
            pAct.startActivity(intent);
        }else if (U.data.getIntroEnty().adfull_heartBtn == 2){
            SharedPreferences pref = pAct.getSharedPreferences(pAct.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEdt = pref.edit();

            // Alternation example: stored false gives INTERSTITIAL and stores true; the next call
            // opens Ads5Activity and stores false.
            boolean ads_flag = pref.getBoolean("ads_flag8", false);

            if(ads_flag){
                Intent intent = new Intent(pAct, Ads5Activity.class);
                intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
                pAct.startActivity(intent);
            }else{
                U.ad.INTERSTITIAL();
            }

            prefEdt.putBoolean("ads_flag8", !ads_flag);
            prefEdt.apply();
        }
        // Reset for every adfull_heartBtn value, so the count restarts after each check that
        // reaches here.
        U.saveSharedPreferences("click_heart_cnt", 0);
    }

    // 라디오 재생 상태 설정
    private void setPlayStatus(boolean status) {
        isPlayRadio = status;
        bind.imgPlay.setImageResource(status ? R.drawable.icon_pause : R.drawable.icon_play);
        // Also hides the spinner that play showed.
        bind.pbWheel.setVisibility(View.GONE);
    }

    // 현재 재생되는 라디오 채널 정보 세팅
    private void setCornerInfo() {
        Log.d("Song","setCornerInfo");
        // Hidden again in the callback whether or not info arrives; with null, the views and
        // stored data keep their old values.
        bind.pbCorner.setVisibility(View.VISIBLE);

        U.firebase.getLiveChannel(U.data.getPlayChannel().id, new Firebase.OnResult<LiveChannelEnty>() {
            @Override
            public void onResult(LiveChannelEnty info) {
                if (info != null) {
                    Log.d("song","setCornerInfo Setting");
                    U.data.setLiveChEnty(info);

                    // Sent after setLiveChEnty, so the stored data is already current when it is
                    // received.
                    pAct.sendBroadcast(new Intent("kr.co.melnovia.ACTION_NOTI_UPDATE_INFO"));

                    bind.txtCornerName.setText(info.cornerName);
                    bind.txtCornerTime.setText("\ubc29\uc1a1\uc2dc\uac04 : " + info.cornerTimeRange);
                    bind.txtCornerMC.setText("DJ/\ucd9c\uc5f0\uc790 : " + info.cornerMC);

                    // Both are hidden first, then exactly one is shown: the music layout when a
                    // title exists, otherwise the corner layout.
                    U.gone(bind.layoutCornerInfo, bind.layoutMusic);
                    if (U.isValid(info.musicTitle)){
                        U.visible(bind.layoutMusic);
                        U.glideNoCaching(bind.imgMusicArt, info.musicImg);
                        bind.txtMusicTitle.setText(info.musicTitle);
                        bind.txtMusicArtist.setText(info.musicArtist);
                    }else{
                        U.visible(bind.layoutCornerInfo);
                    }

                    if (U.isValid(info.musicLyrics)) {
                        bind.ibLyrics.setVisibility(View.VISIBLE);
                    } else {
                        bind.ibLyrics.setVisibility(View.GONE);
                    }

                    // The song may have changed, so the like state is checked again for the new
                    // music id.
                    chkMyMusic();
                }
                bind.pbCorner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing until live channel data exists; a failed check resets to not liked with an
     * empty wr_id.
     */
    public void chkMyMusic(){
        LiveChannelEnty liveChEnty = U.data.getLiveChEnty();
        if (liveChEnty == null){
            return;
        }

        U.net.chkMymusic(U.pref.getMbId(), liveChEnty.musicId, new NetBase.OnResult<AddResultEnty>() {
            @Override
            public void onResult(boolean success, AddResultEnty result) {
                if (success) {
                    isLikeMusic = result.isLike;
                    wr_id = result.wr_id;
                } else {
                    isLikeMusic = false;
                    wr_id = "";
                }
                bind.imgLike.setImageResource(isLikeMusic ? R.drawable.icon_like1 : R.drawable.icon_unlike1);
            }
        });
    }

    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UL.e("RadioPlayLogic", intent.getAction());
            switch (intent.getAction()) {
                case "kr.co.melnovia.ACTION_PLAY_STARTED":
                    setPlayStatus(true);
                    break;
                case "kr.co.melnovia.ACTION_PLAY_STOPED":
                    setPlayStatus(false);
                    break;
                // LEFT moves selection up by one and wraps to 0; with 5 children, position 4 goes
                // to 0.
                case "kr.co.melnovia.ACTION_NOTI_PLAY_LEFT":
                    int selectedPosition = bind.layoutWheel.getSelectedPosition();
                    int childCount = bind.layoutWheel.getChildCount();
                    bind.layoutWheel.setSelection(selectedPosition + 1 >= childCount ? 0 : selectedPosition + 1);
                    break;
                case "kr.co.melnovia.ACTION_NOTI_PLAY_TOGGLE":
                    togglePlay();
                    break;
                case "kr.co.melnovia.ACTION_NOTI_PLAY_RIGHT":
                    int selectedPosition2 = bind.layoutWheel.getSelectedPosition();
                    int childCount2 = bind.layoutWheel.getChildCount();
                    // RIGHT moves down by one and wraps to the last child; with 5 children,
                    // position 0 goes to 4.
                    bind.layoutWheel.setSelection(selectedPosition2 - 1 < 0 ? childCount2 - 1 : selectedPosition2 - 1);
                    break;
                case "kr.co.melnovia.ACTION_NOTI_EXIT_RADIO":
                    U.moveClear(FinishActivity.class);
                    break;
            }
        }
    };
}
