/*
 * Shows the user's saved music list for the current live channel and corner, lets the user check
 * entries and delete them, and counts visits to decide when to show a full-screen ad. main()
 * fetches the list and builds the adapter; click() toggles delete mode or asks to confirm a
 * deletion. delMyMusic() sends one delete request per checked entry, and onResults() tallies the
 * replies through the shared resultCount and isOk fields. After the last reply it resets the tally
 * and calls main() again, which reloads the list and also counts as another visit.
 */
package kr.co.melnovia.view.leftmenu;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityMyalbumBinding;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.MyMusicEnty;
import kr.co.melnovia.enty.MyMusicEnty.MyMusic;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.listener.DialogClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.data.DataManager;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.Ads3Activity;
import kr.co.melnovia.view_support.adapter.MyMusicListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_Del_MyMusic;

public class MyAlbumActivity extends BaseAct {

    private ActivityMyalbumBinding bind;
    private MyMusicListAdapter myMusicListAdapter;
    /**
     * Replaced by the server list on each successful load; click() scans it for checked entries.
     */
    private List<MyMusic> myMusicList = new ArrayList<>();
    private boolean deleteMode = false;
    /**
     * Replies received so far for the current delete batch; reset to 0 once all have arrived.
     */
    private int resultCount = 0;
    /**
     * Turns false as soon as any delete in the batch fails, and is reset to true together with
     * resultCount.
     */
    private boolean isOk = true;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_myalbum);
        bind.setClick(this);
    }

    @Override
    public void main() {
        LiveChannelEnty liveChEnty = DataManager.getLiveChEnty();
        U.net.getMyMusic(liveChEnty.channelId, liveChEnty.cornerId, U.pref.getMbId(), new NetBase.OnResult<MyMusicEnty>(pCon) {
            @Override
            public void onResult(boolean success, MyMusicEnty enty) {
                if (success) {
                    myMusicList = enty.list;
                    myMusicListAdapter = new MyMusicListAdapter(pCon, MyAlbumActivity.this, myMusicList);
                    bind.listview.setAdapter(myMusicListAdapter);

                }
            }
        });

        // The counter is raised before it is tested. With myalbumAdOnCnt 3, the third visit gives
        // 3 % 3 == 0 and shows an ad, and ads() then sets the counter back to 0.
        U.saveSharedPreferences("enter_myalbum_cnt", U.getIntegerSharedPreferences("enter_myalbum_cnt") + 1);
        int current_enter_cnt = U.getIntegerSharedPreferences("enter_myalbum_cnt");
        Log.d("asdf", "current_enter_cnt : " + current_enter_cnt + " / " + DataManager.getIntroEnty().myalbumAdOnCnt);
        // No ad is shown when is_purchased is stored as "true".
        if (!U.getSharedPreferences("is_purchased").equals("true")) {
            if (U.getIntegerSharedPreferences("enter_myalbum_cnt") % DataManager.getIntroEnty().myalbumAdOnCnt == 0) {
                ads();
            }
        }
    }

    @Override
    public void layout() {

    }

    @Override
    public void click(@IdRes int id) {
        switch (id) {
            case R.id.imgBack:
                finish();
                break;

            case R.id.imgDelete:
                if (myMusicListAdapter == null) {
                    break;
                }

                // In delete mode, a tap with checked entries asks for confirmation and stays in
                // delete mode; with nothing checked, the tap just leaves delete mode.
                if (deleteMode) {
                    final List<MyMusic> delList = new ArrayList<>();

                    for (MyMusic music : myMusicList) {
                        if (music.checked) {
                            delList.add(music);
                        }
                    }

                    if (delList.size() > 0) {
                        Dialog_Del_MyMusic.with(pCon).setOK(new DialogClickListener() {
                            @Override
                            public void onClick() {
                                delMyMusic(delList);
                            }
                        }).show();
                        // Skips the toggle below, so the list stays in delete mode while the
                        // dialog is open and the requests run.
                        break;
                    }
                }

                deleteMode ^= true;
                myMusicListAdapter.setDeleteMode(deleteMode);
                break;
        }
    }

    private void delMyMusic(final List<MyMusic> delList) {
        showProgressDialog(true);

        final LiveChannelEnty liveChEnty = DataManager.getLiveChEnty();
        for (final MyMusic music : delList) {
            // The requests run independently, and each reply passes the batch size so onResults
            // can tell when the last one has arrived.
            U.net.delMymusic(liveChEnty.channelId, liveChEnty.cornerId, U.pref.getMbId(), music.wr_id, music.music_id, new NetBase.OnResult<ResultEnty>(pCon) {
                @Override
                public void onResult(boolean success, ResultEnty enty) {
                    // A failed call and a false result both count as a failure.
                    onResults(success && enty.result, delList.size());
                }
            });
        }
    }

    /**
     * synchronized so replies arriving together cannot lose a count. Example: with three entries
     * where one fails, isOk turns false, and on the third reply the failure toast is shown.
     */
    private synchronized void onResults(boolean success, int totalCount) {
        resultCount++;

        UL.e("onResults", resultCount);

        if (!success) {
            isOk = false;
        }

        if (totalCount == resultCount) {
            if (isOk) {
                U.toast("삭제되었습니다.");
            } else {
                U.toast("삭제실패했습니다.");
            }

            resultCount = 0;
            isOk = true;
            // Leaves delete mode after the batch; main() then reloads the list.
            deleteMode = deleteMode ? false : true;
            showProgressDialog(false);
            main();
        }
    }

    private void ads() {
        // adfull_myalbum picks the ad. 0 calls INTERSTITIAL(); 1 opens Ads3Activity with the intro
        // data as JSON; 2 alternates between the two. Any other value shows nothing but still
        // resets the counter.
        if (DataManager.getIntroEnty().adfull_myalbum == 0) {
            U.ad.INTERSTITIAL();
        } else if (DataManager.getIntroEnty().adfull_myalbum == 1) {
            Intent intent = new Intent(this, Ads3Activity.class);
            intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
            startActivity(intent);
        } else if (DataManager.getIntroEnty().adfull_myalbum == 2) {
            SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // ads_flag5 in the app-private preferences flips after every ad, so with value 2 the
            // ads alternate: false gives INTERSTITIAL() and true gives Ads3Activity.
            boolean flag = pref.getBoolean("ads_flag5", false);
            if (flag) {
                Intent intent = new Intent(this, Ads3Activity.class);
                intent.putExtra("data", new Gson().toJson(DataManager.getIntroEnty()));
                startActivity(intent);
            } else {
                U.ad.INTERSTITIAL();
            }
            editor.putBoolean("ads_flag5", !flag);
            editor.apply();
        }
        U.saveSharedPreferences("enter_myalbum_cnt", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        myMusicListAdapter.onActivityResult(requestCode, resultCode, data);
    }
}
