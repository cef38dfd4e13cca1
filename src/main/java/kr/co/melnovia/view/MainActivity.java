/*
 * Runs the radio screen: channels from DataManager fill a selection wheel, each channel's wheel
 * background is preloaded into a bitmap cache, and picking a channel hands it to RadioPlayLogic
 * for playback while CTalkLogic and VolumeLogic drive the talk text and volume panel. A sliding-up
 * panel swaps between talk, music-list and lyrics fragments, and a left drawer shows login state
 * and opens the menu screens. Bottom banners, full-screen ads and channel-change ads are chosen
 * from IntroEnty values, and some modes alternate between two kinds on each call by flipping a
 * boolean preference. A shared UnLeakHandler with message codes 0 to 3 runs delayed UI steps,
 * while adHandler schedules a recurring ExitActivity ad that is held back while the activity is
 * stopped and shown on the next start. When the "is_purchased" preference equals "true", the
 * banner, the loading ad, channel-change ads and the rescheduling after an ad screen are all
 * skipped.
 */
package kr.co.melnovia.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityMainBinding;
import kr.co.melnovia.databinding.LayoutLeftmenuBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.IntroEnty;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.listener.DrawerOpenListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.ad.AdUtil;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.util.ui.CursorWheelLayout;
import kr.co.melnovia.util.unleak.UnLeakHandler;
import kr.co.melnovia.view.leftmenu.MyAlbumActivity;
import kr.co.melnovia.view.leftmenu.NoticeActivity;
import kr.co.melnovia.view.leftmenu.PaymentActivity;
import kr.co.melnovia.view.leftmenu.ReplayRadioActivity;
import kr.co.melnovia.view.leftmenu.SettingActivity;
import kr.co.melnovia.view.leftmenu.TermsActivity;
import kr.co.melnovia.view.leftmenu.TimeTableActivity;
import kr.co.melnovia.view.list.AskSongListActivity;
import kr.co.melnovia.view.list.MusicListFragment;
import kr.co.melnovia.view.list.TalkListFragment;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view.lyrics.LyricsFragment;
import kr.co.melnovia.view.play.VideoPlayActivity;
import kr.co.melnovia.view_logic.main.CTalkLogic;
import kr.co.melnovia.view_logic.main.RadioPlayLogic;
import kr.co.melnovia.view_logic.main.VolumeLogic;
import kr.co.melnovia.view_support.adapter.WheelAdapter;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_Wifi;

/**
 * The static ExitActivity.onFinishAd field is pointed at this instance each time this activity
 * launches ExitActivity, and it is cleared again in onFinishedAd and onDestroy.
 */
public class MainActivity extends BaseAct implements ExitActivity.OnFinishAd {
    private ActivityMainBinding bind;
    private LayoutLeftmenuBinding leftBind;
    /**
     * layout() replaces this with DataManager's list and builds the wheel adapter from the same
     * list, so a wheel position can be used directly as an index here in setChannel.
     */
    private List<ChannelEnty.Channel> channelEntyList = new ArrayList<>();

    /**
     * Holds the type of the fragment currently shown in the panel: "talk", "music", or any other
     * value, which showSlidingLayout treats as lyrics.
     */
    private String currentSlideType = null; // 건들지 말것 (대화/노래/가사 선택 고정)
    /**
     * Holds a different type asked for while the panel was open; the COLLAPSED listener opens it
     * and then resets this field to null.
     */
    private String changeSlideType = null; // 건들지 말것

    private RadioPlayLogic radioPlayLogic;
    private VolumeLogic volumeLogic;
    private CTalkLogic cTalkLogic;
    /**
     * Set only when init redirects to IntroActivity, which happens before the receiver is
     * registered; onDestroy reads it.
     */
    private boolean isRestart = false;
    /**
     * While true, wheel selections do not count toward chChgCount; the first setChannel call that
     * passes the same-channel check clears it.
     */
    private boolean isFirstPlay = true;
    /**
     * When set, setChannel returns before starting playback; onResume clears it and calls play, so
     * playback resumes only after coming back from the interstitial.
     */
    private boolean isIntersAdmob = false;
    /**
     * True while the back-press ExitActivity is open; the timed ad in reserveNextAd does not
     * launch while it is set, and onFinishedAd clears it.
     */
    public static boolean isOpenBackAd = false;
    public static boolean isShowAutoAd = false;
    /**
     * Counts channel changes after the first play. With chTurnNumForAd = 3, the 3rd, 6th, 9th
     * change and so on run an ad, because the count is reset to 0 each time.
     */
    private int chChgCount = 0;

    /**
     * reserveNextAd clears this handler and then replaces it, so at most one timed-ad runnable is
     * pending at a time.
     */
    private Handler adHandler = new Handler();
    /**
     * Set when the ad timer fires while the activity is stopped; startAd shows the ad on the next
     * start instead of scheduling a new one.
     */
    private boolean reserveShowAd = false;
    /**
     * Set in onStop and cleared in startAd, but only once isStart is true.
     */
    private boolean isHide = false;
    /**
     * Becomes true only inside an ad close listener; until then startAd does nothing, so no timed
     * ad is scheduled before the first interstitial has closed.
     */
    private boolean isStart = false;

    /**
     * The default sizeOf counts entries, so at most 15 bitmaps are kept; with more channels the
     * least recently used are evicted, and wheels.get then returns null for those keys.
     */
    private LruCache<String,Bitmap> wheels = new LruCache<>(15);

    /**
     * Index of the start channel taken from preferences; used both for the wheel's first selection
     * and for the setChannel call made once all wheel images have loaded.
     */
    private int firstChannelIndex = 0;
    private boolean isPause = false;

    /**
     * Handles clicks in the left drawer menu; it is bound in init through leftBind.setClick.
     */
    private ClickListener clickListener = new ClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layoutMyAlbum:
                    // My album needs a non-empty member id; otherwise the LoginActivity branch
                    // runs and the method returns before MyAlbumActivity is reached.
                    if (U.isEmpty(U.pref.getMbId())) {
                        U.toast("로그인 후에 가능합니다.");
                        U.move(LoginActivity.class);
                        return;
                    }
                    U.move(MyAlbumActivity.class);
                    break;
                case R.id.layoutNotice:
                    U.move(NoticeActivity.class);
                    break;
                case R.id.layoutPayment:
                    U.move(PaymentActivity.class);
                    break;
                case R.id.layoutReplayRadio:
                    U.move(ReplayRadioActivity.class);
                    break;
                case R.id.layoutReplayVideo:
                    U.moveLink("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                    break;
                case R.id.layoutSetting:
                    U.move(SettingActivity.class);
                    break;
                case R.id.layoutTerms:
                    U.move(TermsActivity.class);
                    break;
                case R.id.layoutTimeTable:
                    U.move(TimeTableActivity.class);
                    break;
                case R.id.txtLogin:
                    U.move(LoginActivity.class);
                    break;
                case R.id.txtLogout:
                    // After U.pref.loginGuest, layoutLogin redraws the drawer, which swaps the
                    // login and logout buttons for the guest state.
                    U.pref.loginGuest();
                    layoutLogin();
                    break;
                case R.id.txtNickChange: {
                    // The text is trimmed, so input made only of spaces counts as empty and stops
                    // here before any network call.
                    final String nickname = text(leftBind.editNickname).trim();
                    if (U.isEmpty(nickname)) {
                        U.toast("닉네임을 입력해주세요.");
                        break;
                    }
                    try {
                        U.net.modNickname(U.pref.getMbId(), nickname, new NetBase.OnResult<ResultEnty>(pCon) {
                            @Override
                            public void onResult(boolean success, ResultEnty enty) {
                                // On success the new nickname is stored, and for a guest it is
                                // also stored as the guest nickname, before the drawer is redrawn;
                                // on failure only a non-null server message is passed to U.toast.
                                if (success && enty.result) {
                                    U.toast("닉네임이 변경되었습니다.");
                                    U.pref.setNickname(nickname);
                                    if (U.pref.isGuest()) {
                                        U.pref.setGuestNickname(nickname);
                                    }
                                    layoutLogin();
                                } else if (enty.message != null) {
                                    U.toast(enty.message);
                                }
                            }
                        });
                    } catch (Exception e) {
                        U.toast("Services error!!!. Please try again.");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Each channel's ch_wheelImg is fetched as a bitmap with Glide's disk and memory caches turned
     * off and stored in wheels. keys counts finished loads, and only when the count equals the
     * list size is setChannel(firstChannelIndex) called, so the first background and playback wait
     * for all images. A failed load never reaches onResourceReady, so in that case, or with an
     * empty list, this path never calls setChannel. Duplicate URLs still count once per load.
     */
    private void preloadWheelImages(List<ChannelEnty.Channel> list) {
        ArrayList<String> keys = new ArrayList<>();
        for (int i=0;i < list.size();i++) {
            ChannelEnty.Channel channel = list.get(i);
            Glide.with(this).asBitmap().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true)).load(channel.ch_wheelImg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    wheels.put(channel.ch_wheelImg,resource);
                    keys.add(channel.ch_wheelImg);
                    if (keys.size() == list.size()) {
                        setChannel(firstChannelIndex);
                    }
                }
            });
        }
    }

    /**
     * Sets up bindings, the logic helpers and the receiver; when DataManager data is not valid it
     * returns before setContentView, which leaves bind null.
     */
    @Override
    public void init() {
        // A redirect happens at most once per 5000 ms, measured against the stored restart time.
        // For example, if the last restart was 3000 ms ago, the method just returns and does not
        // redirect again.
        if (!DataManager.isValid()) {
            if (System.currentTimeMillis() - U.pref.getRestartTime() > 5000) {
                isRestart = true;
                U.pref.setRestartTime(System.currentTimeMillis());
                U.moveClear(IntroActivity.class);
            }
            return;
        }

        bind = DataBindingUtil.setContentView(this,R.layout.activity_main);
        bind.setClick(this);

        leftBind = bind.layoutLeftmenu;
        leftBind.setClick(clickListener);

        U.setColorFilter(R.color.popup, bind.pbWheel.getIndeterminateDrawable());
        U.setColorFilter(R.color.popup, bind.pbCorner.getIndeterminateDrawable());

        volumeLogic = new VolumeLogic(bind,mHandler);
        // The start volume is applied only when the auto-start preference and
        // DataManager.isAutoStart are both true.
        if (U.pref.isAutoStart() && DataManager.isAutoStart) {
            volumeLogic.setVolume(U.pref.getStartVolume());
        }

        radioPlayLogic = new RadioPlayLogic(pAct,bind);
        cTalkLogic = new CTalkLogic(pAct,bind,mHandler);

        // Listens for the app's login broadcast and for system dialogs being closed; onDestroy
        // unregisters this unless isRestart is set.
        IntentFilter intentFilter = new IntentFilter("kr.co.melnovia.ACTION_LOGIN");
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(br,intentFilter);
    }

    /**
     * Fills the screen after init: banner, wheel, sliding panel, drawer login text, notice line
     * and share bubble.
     */
    @Override
    public void layout() {
        if(!U.getSharedPreferences("is_purchased").equals("true")) {
            banner();
        }
        channelEntyList = DataManager.getChannelList();

        // preloadWheelImages later calls setChannel with this index, once every wheel bitmap has
        // arrived.
        firstChannelIndex = DataManager.getChannelIndex(U.pref.getStartChannel());
        preloadWheelImages(channelEntyList); // 캐싱

        bind.layoutWheel.setAdapter(new WheelAdapter(pCon,channelEntyList,bind.layoutWheel));
        bind.layoutWheel.setSelection(firstChannelIndex,false);
        bind.layoutWheel.setOnMenuSelectedListener(new CursorWheelLayout.OnMenuSelectedListener() {
            @Override
            public void onItemSelected(CursorWheelLayout wheel, View view, int pos) {
                // Only the child at pos is marked selected, and the pressed state is cleared on
                // all children.
                for (int i=0;i < wheel.getChildCount();i++) {
                    wheel.getChildAt(i).setSelected(i == pos);
                    wheel.getChildAt(i).setPressed(false);
                }
                if(!U.getSharedPreferences("is_purchased").equals("true")) {
                    try {
                        UL.e("layoutWheel-onItemSelected", "isFirstPlay:" + isFirstPlay,
                                chChgCount + "/" + DataManager.getIntroEnty().chTurnNumForAd);
                        // The first selection is not counted, and a threshold of 0 or less turns
                        // channel-change ads off.
                        if (!isFirstPlay) {
                            if (DataManager.getIntroEnty().chTurnNumForAd > 0) {
                                ++chChgCount;
                                if (chChgCount >= DataManager.getIntroEnty().chTurnNumForAd) {

                                    // If an interstitial is already loaded, playback is stopped
                                    // and isIntersAdmob is set, so the setChannel(pos) call below
                                    // returns before play; onResume restarts playback afterwards.
                                    if (U.ad.INTERSTITIAL_ADMOB_LOADED()) {
                                        isIntersAdmob = true;
                                        if (radioPlayLogic != null) {
                                            radioPlayLogic.stop();
                                        }
                                    }
                                    adsCh();
                                    // Closing the ad sets isStart and calls startAd, which starts
                                    // the timed ExitActivity ad cycle.
                                    U.ad.setBigListener(new AdUtil.AdCustomListener() {
                                        @Override
                                        public void close() {
                                            isStart = true;
                                            startAd();
                                        }

                                        @Override
                                        public void click() {

                                        }
                                    });
                                    chChgCount = 0;
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (U.ad.INTERSTITIAL_ADMOB_LOADED()) {
                            isIntersAdmob = true;
                            if (radioPlayLogic != null) {
                                radioPlayLogic.stop();
                            }
                        }
                        adsCh();
                        U.ad.setBigListener(new AdUtil.AdCustomListener() {
                            @Override
                            public void close() {
                                isStart = true;
                                startAd();
                            }

                            @Override
                            public void click() {

                            }
                        });
                        chChgCount = 0;
                    }
                }
                UL.e("onItemSelected:" + pos,"getChildCount:" + wheel.getChildCount());
                // Runs for every selection whether or not an ad was triggered; setChannel itself
                // decides whether to play.
                setChannel(pos);
            }
        });

        // The panel starts GONE, and showSlidingLayout treats GONE as closed.
        bind.layoutSlidingUp.setVisibility(View.GONE);
        bind.layoutSlidingUp.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {}
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                UL.e("onPanelStateChanged",previousState,newState);
                // Visibility is set to GONE before showSlidingLayout runs, so the pending type
                // takes its closed branch and opens a new fragment.
                if (SlidingUpPanelLayout.PanelState.COLLAPSED == newState) {
                    bind.layoutSlidingUp.setVisibility(View.GONE);
                    if (changeSlideType != null) {
                        showSlidingLayout(changeSlideType);
                        changeSlideType = null;
                    }
                    radioPlayLogic.chkMyMusic();
                }
            }
        });

        bind.txtCornerName.setSelected(true);
        bind.txtMusicTitle.setSelected(true);
        bind.txtMusicArtist.setSelected(true);
        layoutLogin();

        //메인 텍스트 설정
        U.net.getNotice(new NetBase.OnResult<NoticeEnty>(this) {
            @Override
            public void onResult(boolean success, NoticeEnty enty) {
                // Only the first notice is shown; an empty list or a failed request leaves the
                // notice text unchanged.
                if(success) {
                    if (enty.list.size() != 0) {
                        final NoticeEnty.Notice notice = enty.list.get(0);
                        bind.mainNoticeText.setText("공지 : " + notice.title);
                        bind.mainNoticeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                U.move(NoticeActivity.class, 1000);
                            }
                        });
                    }
                }
            }
        });

        // The share bubble stays visible until the stored share count reaches at least 1; the
        // share click raises it.
        if (U.getIntegerSharedPreferences("shareKakao") < 1) {
            bind.bubbleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the bottom ad from adbottom. 0 uses U.ad.BANNER; 1 loads adbottomImg into the image
     * and calls setAdStat with false; 2 alternates between these two on each call, using
     * "ads_flag2" in the package-named preferences (false gives BANNER, then the image, and so
     * on). Any other value only sets up the click listener.
     */
    private void banner() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The Wi-Fi connection's int address is formatted as a dotted IPv4 string and sent with
        // every setAdStat call.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        ImageView imageView = findViewById(R.id.banner);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported with true, and the link is opened inside the callback
                // whether or not the report succeeded.
                U.net.setAdStat(true, ip, U.pref.getMbId(), "adbottom",2, new NetBase.OnResult<ResultEnty>() {
                    @Override
                    public void onResult(boolean success, ResultEnty enty) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DataManager.getIntroEnty().adbottomLink));
                        startActivity(intent);
                    }
                });
            }
        });

        if (DataManager.getIntroEnty().adbottom == 0) {
            U.ad.BANNER(bind.adContainer, actAction);
        } else if (DataManager.getIntroEnty().adbottom == 1) {
            Glide.with(this).load(DataManager.getIntroEnty().adbottomImg).into(imageView);
            U.net.setAdStat(false, ip, U.pref.getMbId(), "adbottom",2, new NetBase.OnResult<ResultEnty>() {
                @Override
                public void onResult(boolean success, ResultEnty enty) {

                }
            });
        } else if (DataManager.getIntroEnty().adbottom == 2) {
            SharedPreferences preferences = getSharedPreferences(getPackageName(), AppCompatActivity.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            boolean flag = preferences.getBoolean("ads_flag2", false);
            if (!flag) {
                U.ad.BANNER(bind.adContainer, actAction);
            } else {
                Glide.with(this).load(DataManager.getIntroEnty().adbottomImg).into(imageView);
                U.net.setAdStat(false, ip, U.pref.getMbId(), "adbottom",2, new NetBase.OnResult<ResultEnty>() {
                    @Override
                    public void onResult(boolean success, ResultEnty enty) {

                    }
                });
            }

            editor.putBoolean("ads_flag2", !flag);
            editor.apply();
        }
    }

    /**
     * 전면광고 로딩시 광고 부트스트랩
     */
    private void ads() {
        // adfull_loading 0 calls U.ad.INTERSTITIAL and 1 opens AdsActivity with the IntroEnty as
        // Gson JSON under "data". 2 alternates on "ads_flag": the first call (flag false) gives
        // INTERSTITIAL, the next gives AdsActivity, and the flag is flipped after every call.
        if (DataManager.getIntroEnty().adfull_loading == 0) {
            U.ad.INTERSTITIAL();
        } else if (DataManager.getIntroEnty().adfull_loading == 1) {
            Intent intent = new Intent(this, AdsActivity.class);
            intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
            startActivity(intent);
        } else if (DataManager.getIntroEnty().adfull_loading == 2) {
            SharedPreferences preferences = getSharedPreferences(getPackageName(), AppCompatActivity.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            boolean flag = preferences.getBoolean("ads_flag", false);
            if (flag) {
                Intent intent = new Intent(this, AdsActivity.class);
                intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
                startActivity(intent);
            } else {
                U.ad.INTERSTITIAL();
            }

            editor.putBoolean("ads_flag", !flag);
            editor.apply();
        }
    }

    /**
     * Uses the same pattern as ads() but reads adfull_ch, opens Ads2Activity and keeps its own
     * "ads_flag4" key, so its alternation does not depend on the loading ad's alternation.
     */
    private void adsCh() {
        if (DataManager.getIntroEnty().adfull_ch == 0) {
            U.ad.INTERSTITIAL();
        } else if (DataManager.getIntroEnty().adfull_ch == 1) {
            Intent intent = new Intent(this, Ads2Activity.class);
            intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
            startActivity(intent);
        } else if (DataManager.getIntroEnty().adfull_ch == 2) {

            SharedPreferences preferences = getSharedPreferences(getPackageName(), AppCompatActivity.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            boolean flag = preferences.getBoolean("ads_flag4", false);
            if (flag) {
                Intent intent = new Intent(this, Ads2Activity.class);
                intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
                startActivity(intent);
            } else {
                U.ad.INTERSTITIAL();
            }
            editor.putBoolean("ads_flag4", !flag);
            editor.apply();
        }
    }

    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        Log.d("asdfas", "onnew");
        if(!U.getSharedPreferences("mainWeburl").equalsIgnoreCase("")){
            Log.d("mainmain", U.getSharedPreferences("mainWeburl")+" --");
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(U.getSharedPreferences("mainWeburl")));
            startActivity(intent2);
        }
        // Both preferences are cleared whether or not a link was opened, so a stored link is
        // opened at most once.
        U.saveSharedPreferences("mainWeburl", "");
        U.saveSharedPreferences("fromNotification", false);
    }


    /**
     * Posts a heads-up notification whose tap reopens this activity with SINGLE_TOP and CLEAR_TOP,
     * so an existing instance gets onNewIntent. The link is also saved in the "mainWeburl"
     * preference, which onNewIntent and main read.
     */
    public void showNoti(Context context, String message) {
        Bundle extras = new Bundle();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class); // 눌렀을 때 이동하는 액티비티 명시
        extras.putString("mainWeburl", "https://www.christiandaily.co.kr/news/87771");
        intent.putExtras(extras);
        U.saveSharedPreferences("mainWeburl", "https://www.christiandaily.co.kr/news/87771");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // notify posts to this channel id; on API 26 and above a channel with this id must already
        // be registered for the notification to appear.
        final String CHANNEL_ID = "CCAST_NOTI_Ch";

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_headup_noti);

        remoteViews.setTextViewText(R.id.txtTitle, getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.txtContent, message);

        String group = "MelnoVia";
        // The same hash serves as the request code and the notification id. A new call replaces
        // the shown notification, and without FLAG_UPDATE_CURRENT an equal existing PendingIntent
        // keeps its earlier extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,group.hashCode(),intent,PendingIntent.FLAG_IMMUTABLE);


        // The custom RemoteViews layout is used only for the heads-up view, and the same
        // PendingIntent serves as both the full-screen intent and the tap action.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setSmallIcon(getNotificationIcon()) // 아이콘 설정
                .setContentTitle(getString(R.string.app_name)) // 제목 설정
                .setContentText(message) // 본문 설정
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true) // 선택시 자동 삭제
                .setShowWhen(true)
                .setCustomHeadsUpContentView(remoteViews)
                .setFullScreenIntent(pendingIntent,true)
                .setContentIntent(pendingIntent); // 사용자가 노티피케이션 탭시 이동하는 액티비티 설정

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(group.hashCode(), builder.build());
    }

    /**
     * Runs after layout. An "EXTRA" value of 500 takes only the payment branch, which skips the
     * loading ad, the Wi-Fi dialog and the drawer listener.
     */
    @Override
    public void main() {
        if (getIntent().getIntExtra("EXTRA", 0) == 500) {
            U.move(PaymentActivity.class);
        } else {
            Log.d("is_purchased3", U.getSharedPreferences("is_purchased"));
            // The loading ad is shown only when the app was not auto-started and is not purchased.
            if ((!DataManager.isAutoStart) && !U.getSharedPreferences("is_purchased").equals("true")) {
                ads();
            }
            U.ad.setBigListener(new AdUtil.AdCustomListener() {
                @Override
                public void close() {
                    isStart = true;
                    startAd();
                }

                @Override
                public void click() {

                }
            });
            // Shown when not on Wi-Fi, mobile data is not allowed in preferences, and the dialog
            // was not suppressed. "No show" stores the suppression and cancel finishes this
            // activity.
            if ((!U.isWifi()) && (!U.pref.is3glte()) && (!U.pref.isWifiNoshow())) {
                Dialog_Wifi.with(pCon).setNoShow(new DialogClickListener() {
                    @Override
                    public void onClick() {
                        U.pref.setWifiNoshow(true);
                    }
                }).setCancel(new DialogClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                }).show();
            }

            IntroEnty introEnty = DataManager.getIntroEnty();
            U.alpha(bind.txtReqMusic,introEnty.showReqmusic);

            // The drawer's login text is redrawn each time the drawer opens.
            bind.drawerLayout.addDrawerListener(new DrawerOpenListener() {
                @Override
                public void drawerOpened() {
                    layoutLogin();
                }
            });
        }

        try {
            // 앱 서명 해시키 로그 출력
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the SHA-1 algorithm, so each signing certificate gives a 20-byte digest
                // that is logged as Base64.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if(getIntent()!=null){
            Log.d("AAZZ", "zzzzz");
            if(getIntent().hasExtra("mainWeburl")){
                Log.d("AAZZ", getIntent().getStringExtra("mainWeburl"));
            }
        }
        // As in onNewIntent, the intent extra is only logged; the link that gets opened comes from
        // the preference, which is then cleared.
        if(!U.getSharedPreferences("mainWeburl").equalsIgnoreCase("")){
            Log.d("mainmain", U.getSharedPreferences("mainWeburl")+" --");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(U.getSharedPreferences("mainWeburl")));
            startActivity(intent);
        }
        U.saveSharedPreferences("mainWeburl", "");
        U.saveSharedPreferences("fromNotification", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after a pause: message 2 is sent after 2 s to switch the talk text if a channel is
        // playing, and chkMyMusic refreshes the music state.
        if (isPause) {
            isPause = false;
            if (DataManager.getPlayChannel() != null) {
                mHandler.sendEmptyMessageDelayed(2,2000);
            }

            if (radioPlayLogic != null) {
                radioPlayLogic.chkMyMusic();
            }
        }
        UL.e("onResume","isIntersAdmob:" + isIntersAdmob);
        // Coming back from an interstitial, the deferred playback starts here, because setChannel
        // returned early while this flag was set.
        if (isIntersAdmob) {
            isIntersAdmob = false;
            if (radioPlayLogic != null) {
                radioPlayLogic.play();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // Drops a pending message 2; the handler also checks isPause in case the message is
        // already queued.
        mHandler.removeMessages(2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isHide = true;
    }

    /**
     * Schedules the next timed ad. The default is 6 minutes (360000 ms), replaced by
     * onCastAdTurnTime, read as milliseconds, whenever IntroEnty exists. When it fires while
     * stopped, the ad is only reserved; if a back-press ad is open, nothing runs and no new timer
     * is set, and onFinishedAd will reschedule.
     */
    private void reserveNextAd() {
        int delayTime = 1000 * 60 * 6; // 6분
        if (DataManager.getIntroEnty() != null) {
            delayTime = DataManager.getIntroEnty().onCastAdTurnTime;
        }
        adHandler.removeCallbacksAndMessages(null);
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isHide) {
                    reserveShowAd = true;
                } else if (!isOpenBackAd) {
                    U.moveResult2(pAct, ExitActivity.class ,200);
                    ExitActivity.onFinishAd = MainActivity.this;
                }
            }
        }, delayTime);
    }

    @Override
    protected void onStart() {
        // startAd runs before super.onStart, so a reserved ad is launched as the activity becomes
        // visible.
        startAd();
        super.onStart();
    }

    /**
     * Does nothing until isStart is set. A reserved ad is shown and the flag flipped back to false
     * without scheduling a new timer, since onFinishedAd does that after the ad closes.
     */
    private void startAd() {
        if (isStart) {
            isHide = false;
            if (reserveShowAd) {
                U.moveResult2(pAct, ExitActivity.class ,200);
                ExitActivity.onFinishAd = MainActivity.this;
                reserveShowAd = !reserveShowAd;
            } else {
                reserveNextAd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions here are only printed, so the adHandler cleanup and the clearing of the
        // static callback below still run.
        try {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);

            if ( this.radioPlayLogic != null ) {
                this.radioPlayLogic.destroy();
            }

            // 재시작으로 빠져나간 경우 리시버가 등록되지 않음
            if ( !this.isRestart ) {
                unregisterReceiver(br);
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
        adHandler.removeCallbacksAndMessages(null);

        // Clears the static reference so ExitActivity no longer points to this destroyed instance.
        ExitActivity.onFinishAd = null;
    }

    /**
     * Message codes: 0 hides the volume panel, 1 expands the sliding panel (sent 100 ms after it
     * is made visible), 2 switches the talk text unless paused, and 3 hides the dim overlay and
     * play button (sent 3 s after showChannelDimm).
     */
    private UnLeakHandler mHandler = new UnLeakHandler(new UnLeakHandler.OnHandle() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    bind.layoutVolume.setVisibility(View.GONE);
                    break;

                case 1:
                    bind.layoutSlidingUp.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    break;

                case 2:
                    if ((!isPause) && (cTalkLogic != null)) cTalkLogic.switchText();
                    break;
                case 3:
                    bind.viewDimm.setVisibility(View.GONE);
                    bind.imgPlay.setVisibility(View.GONE);
                    break;
            }
        }
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // VolumeLogic gets the key first. If it throws, for example when init returned early
            // and volumeLogic is null, default handling is used.
            if (volumeLogic.onKeyDown(keyCode,event)) return true;
            else return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        // bind is null when init redirected to IntroActivity, so back does nothing in that case.
        if (bind == null) return;

        // Back first closes the drawer, then collapses an open panel, and only then stops playback
        // and opens ExitActivity with request code 1000. With no radioPlayLogic nothing happens,
        // and the activity is not finished here.
        if (bind.drawerLayout != null) {
            if (bind.drawerLayout.isDrawerOpen(Gravity.START)) {
                bind.drawerLayout.closeDrawers();
            } else if (bind.layoutSlidingUp.getVisibility() == View.VISIBLE) {
                bind.layoutSlidingUp.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                if ( radioPlayLogic != null ) {
                    this.radioPlayLogic.stop();
                    U.moveResult(this,ExitActivity.class,1000);
                    ExitActivity.onFinishAd = MainActivity.this;
                    isOpenBackAd = true;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1000 is the one used when back press opens ExitActivity; playback restarts whatever
        // the result code was.
        if (requestCode == 1000) {
            if (radioPlayLogic != null) this.radioPlayLogic.play();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Receives the layout's clicks through bind.setClick(this).
     */
    @Override
    public void click(int id) {
        switch (id) {
            case R.id.imgMenu:
                bind.drawerLayout.openDrawer(bind.layoutLeftmenu.drawer);
                break;
            case R.id.layoutLogo:
                U.moveLink("https://www.radio.example");
                break;

            case R.id.imgVolume:
                if (bind.layoutVolume.getVisibility() == View.VISIBLE) {
                    bind.layoutVolume.setVisibility(View.GONE);
                    mHandler.removeMessages(0);
                } else {
                    // Opening the volume panel collapses a visible sliding panel first, so the two
                    // are not open at the same time.
                    if (bind.layoutSlidingUp.getVisibility() == View.VISIBLE) {
                        bind.layoutSlidingUp.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    this.volumeLogic.visibleVolume();
                }
                break;

            case R.id.imgVideoPlay:
                U.move(VideoPlayActivity.class);
                break;
            case R.id.imgCorner:
                showChannelDimm();
                break;
            case R.id.ib_lyrics:
                showSlidingLayout("lyrics");
                break;
            case R.id.imgPlay:
                showChannelDimm();
                // The dim overlay is shown again before playback is toggled, so the play button
                // stays visible for another 3 s.
                radioPlayLogic.togglePlay();
                break;
            case R.id.imgTalking:
            case R.id.imgTalkIcon:
            case R.id.txtSwitchTalk:
                showSlidingLayout("talk");
                break;

            case R.id.imgLike:
                if (U.isEmpty(U.pref.getMbId())) {
                    U.toast("로그인 후에 가능합니다.");
                    U.move(LoginActivity.class);
                } else {
                    this.radioPlayLogic.likeMusic();
                }
                break;

            case R.id.txtCornerName:
                // Switches between the corner-info view and the music-info view.
                if (bind.layoutCornerInfo.getVisibility() == View.VISIBLE) {
                    bind.layoutCornerInfo.setVisibility(View.GONE);
                    bind.layoutMusic.setVisibility(View.VISIBLE);
                } else {
                    bind.layoutCornerInfo.setVisibility(View.VISIBLE);
                    bind.layoutMusic.setVisibility(View.GONE);
                }
                break;

            case R.id.imgPlaylist:
                showSlidingLayout("music");
                break;

            case R.id.imgShare:
                U.move(ShareActivity.class);
                break;
            case R.id.imgSetting:
                U.move(SettingActivity.class);
                break;

            case R.id.txtReqMusic:
                U.move(AskSongListActivity.class);
                break;

            case R.id.main_kakao_share:
                // The share count is raised and saved on every tap, and the bubble shown in layout
                // is hidden once the count is above 0.
                int count = U.getIntegerSharedPreferences("shareKakao");
                count++; // 해당 코드 로직이 실행될때마다 sharecount 값 증가
                U.saveSharedPreferences("shareKakao", count); // 공유 횟수 저장
                if (count > 0) {
                    bind.bubbleLayout.setVisibility(View.GONE);
                }
                U.shareKakao(this,"http://play.google.com/store/apps/details?id=" + getPackageName()
                        + "\n24시간 은혜로운 찬양이 흘러나오는 라디오앱 함께 듣고 싶어요~");
                break;
        }
    }

    /**
     * Does nothing when there is no valid member id. For a guest, visible becomes GONE, so the
     * login button shows and the logout button hides; for a member it is the reverse.
     */
    private void layoutLogin() {
        if (U.isValid(U.pref.getMbId())) {
            String login;
            if ( U.pref.isGuest() ) {
                login = "입장하셨습니다";
            } else {
                login = "로그인하셨습니다.";
            }
            leftBind.txtLoginUser.setText(U.pref.getNickname() + "님이\n" + login);
            leftBind.editNickname.setText(U.pref.getNickname());

            int visible = View.VISIBLE;
            if ( U.pref.isGuest() ) visible = View.GONE;
            leftBind.txtLogin.setVisibility(visible == View.VISIBLE ? View.GONE : View.VISIBLE);
            leftBind.txtLogout.setVisibility(visible);
        }
    }

    /**
     * Negative indexes are ignored. The wheel background is taken from the cache; a missing entry
     * gives setImageBitmap(null), which clears it. The corner image is loaded circle-cropped with
     * a 0.3 thumbnail. If the same channel is already playing, the method stops after the images.
     */
    private void setChannel(int index) {
        if ( index < 0 )
            return;

        final ChannelEnty.Channel channel = channelEntyList.get(index);
        ChannelEnty.Channel playChannel = DataManager.getPlayChannel();
        bind.viewWheelBg.setImageBitmap(wheels.get(channel.ch_wheelImg));
        Glide.with(pCon).asBitmap().apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().circleCrop()).load(channel.ch_cornImg).thumbnail(0.3f).into(bind.imgCorner);

        if (playChannel != null && channel.id == playChannel.id && radioPlayLogic.isPlayRadio) return;
        DataManager.setPlayChannel(channel);
        showChannelDimm();
        cTalkLogic.refreshCTalk();

        if (!U.getSharedPreferences("is_purchased").equals("true"))
        {
            UL.e("setChannel", "isFirstPlay:" + isFirstPlay, "U.data.isAutoStart:" + DataManager.isAutoStart,
                    "U.ad.INTERSTITIAL_ADMOB_LOADED():"+U.ad.INTERSTITIAL_ADMOB_LOADED());
        }
        // On the first real play, when not auto-started and an interstitial is already loaded,
        // playback is deferred and onResume starts it.
        if (isFirstPlay) {
            isFirstPlay = false;
            if (!U.getSharedPreferences("is_purchased").equals("true"))
            {
                if ((!DataManager.isAutoStart) && U.ad.INTERSTITIAL_ADMOB_LOADED()) {
                    isIntersAdmob = true;
                    return;
                }
            }
        }
        // While an interstitial is pending, channel changes update the screen but do not start
        // playback.
        if (isIntersAdmob) return;

        radioPlayLogic.play();
        // Auto-start is cleared after the first play, so later checks treat the app as manually
        // started.
        DataManager.isAutoStart = false;
    }

    /**
     * The system sends ACTION_CLOSE_SYSTEM_DIALOGS, for example when the home key is pressed;
     * playback stops then only if the home-key-end preference is on. The login action redraws the
     * drawer.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UL.e("MainActivity-onReceive",intent.getAction());
            switch (intent.getAction()) {
                case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                    if (U.pref.isHomekeyEnd()) {
                        radioPlayLogic.stop();
                    }
                    break;
                case "kr.co.melnovia.ACTION_LOGIN":
                    layoutLogin();
                    break;
            }
        }
    };

    private int getNotificationIcon() {
        // From Lollipop on, the system draws small notification icons from their alpha channel
        // only, so a separate notification drawable is used there.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.noti_icon96967 : R.drawable.app_icon;
    }

    /**
     * When the panel is closed, this replaces the fragment, records the type, shows the panel and
     * expands it after 100 ms through message 1. When it is open, it collapses the panel and saves
     * a different type for the collapse listener. Example: with talk open, tapping the playlist
     * collapses it and then opens music; tapping talk again just closes it.
     */
    private void showSlidingLayout(final String type) {
        UL.e("showSlidingLayout",type);
        if (bind.layoutSlidingUp.getVisibility() == View.GONE) {
            if (type.equals("talk")) {
                fragReplace(R.id.layoutFrag,new TalkListFragment());
            } else if (type.equals("music")) {
                fragReplace(R.id.layoutFrag,new MusicListFragment());
            } else {
                fragReplace(R.id.layoutFrag, new LyricsFragment());
            }

            currentSlideType = type;
            bind.layoutSlidingUp.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(1,100);
        } else {
            bind.layoutSlidingUp.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (currentSlideType != null) {
                if (!type.equals(currentSlideType)) {
                    changeSlideType = type;
                }
            }
        }
    }

    /**
     * Removing message 3 before sending it again restarts the 3 s timer, so repeated calls keep
     * the overlay up.
     */
    private void showChannelDimm() {
        bind.viewDimm.setVisibility(View.VISIBLE);
        bind.imgPlay.setVisibility(View.VISIBLE);
        mHandler.removeMessages(3);
        mHandler.sendEmptyMessageDelayed(3,3000);
    }

    @Override
    public void onFinishedAd() {
        ExitActivity.onFinishAd = null;
        isOpenBackAd = false;

        if(!U.getSharedPreferences("is_purchased").equals("true"))
        {
            reserveNextAd();
        }
    }
}
