/*
 * Lists saved songs with artwork, title, artist and date, corner name, a listen icon, and a delete
 * checkbox that shows only in delete mode. Tapping a row toggles the entry's checked flag, and
 * setDeleteMode clears every flag when delete mode ends. Tapping listen stores the position in
 * selectedPos and raises listen_myalbum_cnt. When that count is a multiple of listenAlbAdOnCnt and
 * is_purchased isn't "true", ads runs first and the song opens only afterwards: either from an
 * AdListener callback or from onActivityResult, which the hosting activity has to forward for
 * request code 100. Otherwise the song opens at once.
 */
package kr.co.melnovia.view_support.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ItemMyalbumBinding;
import kr.co.melnovia.enty.MyMusicEnty;
import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view.Ads4Activity;
import kr.co.melnovia.view.play.RadioPlayActivity;

public class MyMusicListAdapter extends BaseAdapter {

    private Context pCon;
    /**
     * Ads4Activity is started from pAct, so its result with request code 100 returns to that
     * activity, not to this adapter.
     */
    private Activity pAct;
    private List<MyMusicEnty.MyMusic> myMusicList;
    /**
     * Decides whether chkDelete is shown; it changes only through setDeleteMode.
     */
    private boolean deleteMode = false;
    /**
     * Position of the last listen tap, or -1 before any; the ad callbacks and onActivityResult
     * read it later to pick the song. It is a position in myMusicList, not a reference to the
     * entry.
     */
    private int selectedPos = -1;

    public MyMusicListAdapter(Context context, Activity activity, List<MyMusicEnty.MyMusic> musicData) {
        pCon = context;
        pAct = activity;
        myMusicList = musicData;
        // A null list becomes an empty one, so myMusicList is never null afterwards.
        if (myMusicList == null)
            myMusicList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return myMusicList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the saved song.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ItemMyalbumBinding binding = null;
        // New rows keep their binding as the view tag; recycled rows read it back.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_myalbum, viewGroup, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemMyalbumBinding) convertView.getTag();
        }
        MyMusicEnty.MyMusic musicEnty = myMusicList.get(i);
        // Even positions are shaded with R.color.bg and odd ones are white.
        binding.getRoot().setBackgroundColor(U.getColorRes(i % 2 == 0 ? R.color.bg : R.color.white));
        U.glide(binding.imgMusic, musicEnty.image);
        binding.txtTitle.setText(musicEnty.title);
        // Artist and date share one TextView; artist "A" and date "D" show as "A | D".
        binding.txtArtistNDate.setText(musicEnty.artist + " | " + musicEnty.date);
        binding.txtCornerName.setText(musicEnty.cornerName);
        binding.setClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgListen:
                        // Stored before any ad starts, because the song may open later in a
                        // callback that has no other way to know which row was tapped.
                        selectedPos = i;
                        
                        // The counter is raised before the test: with listenAlbAdOnCnt 4, taps 1
                        // to 3 open the song directly and tap 4 goes through ads, which sets the
                        // counter back to 0.
                        U.saveSharedPreferences("listen_myalbum_cnt", U.getIntegerSharedPreferences("listen_myalbum_cnt") + 1);


                        Log.d("asdf", "listen_myalbum_cnt : " + U.getIntegerSharedPreferences("listen_myalbum_cnt") + " / " + U.data.getIntroEnty().listenAlbAdOnCnt);
                        if (U.getIntegerSharedPreferences("listen_myalbum_cnt") % U.data.getIntroEnty().listenAlbAdOnCnt == 0) {
                            // A purchased user reaching a multiple opens the song right away, the
                            // same as the else branch, and the counter is not reset.
                            if (!U.getSharedPreferences("is_purchased").equals("true")) {

                                Log.d("asdfasdf", "go ads");
                                ads();
                            } else {
                                if (selectedPos != -1) {
                                    MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                                    if (music.musicSiteLink.contains("www.stream-host.example")) {
                                        U.move(RadioPlayActivity.class, music);
                                    } else {
                                        U.moveLink(music.musicSiteLink);
                                        Log.d("musicsitelink", music.musicSiteLink);
                                    }
                                } else {
                                    Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // selectedPos was just set to i, so this opens the tapped entry.
                            if (selectedPos != -1) {
                                MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                                if (music.musicSiteLink.contains("www.stream-host.example")) {
                                    U.move(RadioPlayActivity.class, music);
                                } else {
                                    U.moveLink(music.musicSiteLink);
                                    Log.d("musicsitelink", music.musicSiteLink);
                                }
                            } else {
                                Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                            }

                        }


                        break;
                    // Tapping the row body toggles checked even outside delete mode, where the
                    // checkbox is hidden but the flag is kept.
                    case R.id.layoutMain:
                        musicEnty.checked = !musicEnty.checked;
                        notifyDataSetChanged();
                        break;
                }
            }
        });
        // INVISIBLE keeps the icon's space; it shows only for a valid link when
        // showRelistenMymusic is set.
        binding.imgListen.setVisibility(U.isValid(musicEnty.musicSiteLink) && U.data.getIntroEnty().showRelistenMymusic ? View.VISIBLE : View.INVISIBLE);


        // GONE takes the checkbox out of the layout entirely when not in delete mode.
        binding.chkDelete.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        // Cleared first: a recycled row still holds the listener of the song it showed before.
        binding.chkDelete.setOnCheckedChangeListener(null);
        binding.chkDelete.setChecked(musicEnty.checked);
        // Attached only after setChecked, so restoring the saved state does not fire it; a user
        // tick writes back to the entry and redraws.
        binding.chkDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                musicEnty.checked = isChecked;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Leaving delete mode unchecks every entry, so the next delete mode starts with nothing
     * selected; entering it keeps existing flags, including those set by row taps.
     */
    public void setDeleteMode(boolean b) {
        this.deleteMode = b;
        if (!deleteMode) {
            if (myMusicList != null) {
                for (MyMusicEnty.MyMusic enty : myMusicList) {
                    enty.checked = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    private void ads() {
        // adfull_myalbumListen picks the path: 0 sets an AdListener and calls U.ad.INTERSTITIAL, 1
        // starts Ads4Activity for result 100, and 2 alternates using ads_flag6; any other value
        // opens nothing, yet the counter is still set back to 0.
        if (U.data.getIntroEnty().adfull_myalbumListen == 0) {
            // The listener is set before U.ad.INTERSTITIAL is called; the song opens in onAdClosed
            // or onAdFailedToLoad.
            U.ad.INTERSTITIAL_ADMOB_SET_LISTENER(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    U.ad.INTERSTITIAL_ADMOB_SET_ORIGIN();
                    if (selectedPos != -1) {
                        MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                        if (music.musicSiteLink.contains("www.stream-host.example")) {
                            U.move(RadioPlayActivity.class, music);
                        } else {
                            U.moveLink(music.musicSiteLink);
                        }
                    } else {
                        Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.d("adsads","failed");
                    U.ad.INTERSTITIAL_ADMOB_SET_ORIGIN();
                    if (selectedPos != -1) {
                        MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                        if (music.musicSiteLink.contains("www.stream-host.example")) {
                            U.move(RadioPlayActivity.class, music);
                        } else {
                            U.moveLink(music.musicSiteLink);
                        }
                    } else {
                        Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            U.ad.INTERSTITIAL();
        } else if (U.data.getIntroEnty().adfull_myalbumListen == 1) {
            Intent intent = new Intent(pAct, Ads4Activity.class);
            intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
            // 100 is the request code that onActivityResult checks; pAct receives the result and
            // must pass it on.
            pAct.startActivityForResult(intent, 100);
        } else if (U.data.getIntroEnty().adfull_myalbumListen == 2) {
            // ads_flag6 defaults to false, so the first call in mode 2 takes the listener and
            // U.ad.INTERSTITIAL branch, and the next one starts Ads4Activity.
            SharedPreferences prefs = pCon.getSharedPreferences(pCon.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // alternates between the in-app ad screen and an interstitial on each call
            boolean flag = prefs.getBoolean("ads_flag6", false);
            if (flag) {
                Log.d("asfas", "eeeeeeeeeeeeee");
                Intent intent = new Intent(pAct, Ads4Activity.class);
                intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
                pAct.startActivityForResult(intent, 100);
            } else {
                Log.d("asfas", "22222222222222222222");
                // The same callbacks as in mode 0: the song at selectedPos opens when the ad
                // closes or fails to load.
                U.ad.INTERSTITIAL_ADMOB_SET_LISTENER(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        U.ad.INTERSTITIAL_ADMOB_SET_ORIGIN();
                        if (selectedPos != -1) {
                            MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                            if (music.musicSiteLink.contains("www.stream-host.example")) {
                                U.move(RadioPlayActivity.class, music);
                            } else {
                                U.moveLink(music.musicSiteLink);
                            }
                        } else {
                            Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        U.ad.INTERSTITIAL_ADMOB_SET_ORIGIN();
                        if (selectedPos != -1) {
                            MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                            if (music.musicSiteLink.contains("www.stream-host.example")) {
                                U.move(RadioPlayActivity.class, music);
                            } else {
                                U.moveLink(music.musicSiteLink);
                            }
                        } else {
                            Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                U.ad.INTERSTITIAL();
            }

            // Flips the toggle so the next call in mode 2 takes the other branch; apply updates
            // the in-memory value right away.
            editor.putBoolean("ads_flag6", !flag);
            editor.apply();
        }
        // Runs after every branch, so the next ad needs another full listenAlbAdOnCnt taps.
        U.saveSharedPreferences("listen_myalbum_cnt",0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("MyAdapter", "onActivityResult");
        // Only request code 100 is handled; resultCode and data are not read, so returning from
        // Ads4Activity in any way opens the song at selectedPos.
        if (requestCode == 100) {
            if (selectedPos != -1) {
                MyMusicEnty.MyMusic music = myMusicList.get(selectedPos);
                if (music.musicSiteLink.contains("www.stream-host.example")) {
                    U.move(RadioPlayActivity.class, music);
                } else {
                    U.moveLink(music.musicSiteLink);
                }
            } else {
                Toast.makeText(pCon, "잘못된 접근입니다. 뒤로가기 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
