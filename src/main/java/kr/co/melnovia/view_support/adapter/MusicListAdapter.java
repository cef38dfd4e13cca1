/*
 * Fills a list with one row per MusicEnty.Music, showing artwork, time, title, artist and a like
 * icon, and turns taps on the like and listen icons into actions. A like tap with no member id
 * goes to LoginActivity. Otherwise it calls U.net.delMymusic or U.net.addMymusic with the current
 * live channel and corner. A successful result flips the entry's isLike and redraws the list. Each
 * successful add runs showAds, which bumps the click_heart_cnt counter and calls ads when the
 * count is a multiple of heartBtnAdOnCnt, unless is_purchased is "true"; ads then sets the counter
 * back to 0.
 */
package kr.co.melnovia.view_support.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ItemMusicBinding;
import kr.co.melnovia.enty.AddResultEnty;
import kr.co.melnovia.enty.LiveChannelEnty;
import kr.co.melnovia.enty.MusicEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.listener.ClickListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.Ads5Activity;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view.play.RadioPlayActivity;

public class MusicListAdapter extends BaseAdapter {

    private Context pCon;
    private List<MusicEnty.Music> musicList;

    public MusicListAdapter(Context context, List<MusicEnty.Music> musicData) {
        pCon = context;
        musicList = musicData;
        // A null list is replaced by an empty one, so musicList is never null and getCount returns
        // 0 for it.
        if (musicData == null)
            musicList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return musicList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the song entry.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ItemMusicBinding binding = null;
        // A new row is inflated and its binding kept as the view tag; a recycled row reads that
        // tag back, so each row view carries an ItemMusicBinding.
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music, viewGroup, false);
            binding = DataBindingUtil.bind(convertView);
            convertView.setTag(binding);
        } else {
            binding = (ItemMusicBinding) convertView.getTag();
        }
        MusicEnty.Music musicEnty = musicList.get(i);
        // Even positions get R.color.bg and odd ones white, so rows 0, 2, 4 are shaded whichever
        // view is recycled into them.
        binding.getRoot().setBackgroundColor(U.getColorRes(i % 2 == 0 ? R.color.bg : R.color.white));
        // Memory and disk caching are both off for the artwork, so each bind loads the image
        // again; a 30% thumbnail shows first.
        Glide.with(pCon)
                .applyDefaultRequestOptions(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(musicEnty.image).thumbnail(0.3F).into(binding.imgMusic);
        binding.txtTime.setText(musicEnty.time);
        binding.txtTitle.setText(musicEnty.title);
        binding.txtArtist.setText(musicEnty.artist);
        binding.imgLike.setImageResource(musicEnty.isLike ? R.drawable.icon_like1 : R.drawable.icon_unlike1);
        // A new listener is bound on every getView, so the captured musicEnty always matches the
        // row's current position; both icons share it and are told apart by view id.
        binding.setClick(new ClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgLike: //마이뮤직
                        // An empty member id stands for no login: the toast and LoginActivity
                        // replace the network call.
                        if (U.isEmpty(U.pref.getMbId())) {
                            U.toast("로그인 후 좋아요를 누를 수 있습니다.");
                            U.move(LoginActivity.class);
                            break;
                        }
                        // The like is filed under the channelId and cornerId of the live channel
                        // entry held at the time of the tap.
                        LiveChannelEnty curEnty = U.data.getLiveChEnty();
                        // Removal sends wr_id as well as music_id; wr_id is the value saved from
                        // the add response in the other branch.
                        if (musicEnty.isLike) {
                            //delete

                            U.net.delMymusic(curEnty.channelId, curEnty.cornerId, U.pref.getMbId(), musicEnty.wr_id, musicEnty.music_id, new NetBase.OnResult<ResultEnty>(pCon) {
                                @Override
                                public void onResult(boolean isSuccess, ResultEnty enty) {
                                    // Both the call's success flag and the server's result must be
                                    // true; otherwise isLike stays as it was, so the icon does not
                                    // change.
                                    if (isSuccess && enty.result) {
                                        U.toast("마이뮤직에서 삭제되었습니다.");
                                        musicEnty.isLike = false;
                                        notifyDataSetChanged();
                                    } else
                                        U.toast("마이뮤직 삭제에 실패했습니다.");

                                }
                            });


                        } else {
                            U.net.addMymusic(curEnty.channelId, curEnty.cornerId, U.pref.getMbId(), musicEnty.music_id, new NetBase.OnResult<AddResultEnty>(pCon) {
                                @Override
                                public void onResult(boolean isSuccess, AddResultEnty enty) {
                                    if (isSuccess && enty.result) {
                                        U.toast("마이뮤직에 추가되었습니다.");
                                        musicEnty.isLike = true;
                                        // Keeps the server's new wr_id so that a later unlike of
                                        // this same entry can pass it to delMymusic.
                                        musicEnty.wr_id = enty.wr_id;
                                        notifyDataSetChanged();
                                        // Only successful adds count toward ads; removals never
                                        // do.
                                        showAds();
                                    } else
                                        U.toast("마이뮤직 추가에 실패했습니다.");
                                }
                            });
                        }

                        break;
                    case R.id.imgListen:
                        // Links containing the stream host open RadioPlayActivity with the whole
                        // entry; any other link goes to U.moveLink.
                        if (musicEnty.musicSiteLink.contains("www.stream-host.example")) {
                            U.move(RadioPlayActivity.class, musicEnty);
                        } else {
                            U.moveLink(musicEnty.musicSiteLink);
                        }
                        break;
                }
            }
        });
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not they
        // have a link.
        binding.imgListen.setVisibility(U.isValid(musicEnty.musicSiteLink) && U.data.getIntroEnty().showRelistenSongtable ? View.VISIBLE : View.INVISIBLE);
        setTouchCancel(binding.imgLike);
        setTouchCancel(binding.imgListen);

        return convertView;
    }

    private void showAds() {
        // The counter is raised before the test: with heartBtnAdOnCnt 3, the counter reads 1, 2, 3
        // and ads runs on the third add.
        U.saveSharedPreferences("click_heart_cnt", U.getIntegerSharedPreferences("click_heart_cnt") + 1);
        Log.d("asdf", "is_purchased : " + U.getSharedPreferences("is_purchased") + " click_heart_cnt : " + U.getIntegerSharedPreferences("click_heart_cnt") + " / " + U.data.getIntroEnty().heartBtnAdOnCnt);
        // Purchased users never reach ads, so their counter is never reset and keeps growing.
        if (!U.getSharedPreferences("is_purchased").equals("true"))
            if (U.getIntegerSharedPreferences("click_heart_cnt") % U.data.getIntroEnty().heartBtnAdOnCnt == 0) {
                ads();
            }
    }

    private void ads() {
        // adfull_heartBtn picks the path: 0 calls U.ad.INTERSTITIAL, 1 starts Ads5Activity with
        // the intro entry as JSON under "data", and 2 alternates; any other value shows nothing
        // but still resets the counter.
        if (U.data.getIntroEnty().adfull_heartBtn == 0) {
            U.ad.INTERSTITIAL();
        } else if (U.data.getIntroEnty().adfull_heartBtn == 1) {
            Intent intent = new Intent(pCon, Ads5Activity.class);
            intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
            pCon.startActivity(intent);
        } else if (U.data.getIntroEnty().adfull_heartBtn == 2) {
            // ads_flag8 defaults to false, so the first call in mode 2 takes the U.ad.INTERSTITIAL
            // branch and the next one starts Ads5Activity.
            SharedPreferences prefs = pCon.getSharedPreferences(pCon.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            // alternates between the in-app ad screen and an interstitial on each call
            boolean flag = prefs.getBoolean("ads_flag8", false);
            if (flag) {
                Intent intent = new Intent(pCon, Ads5Activity.class);
                intent.putExtra("data", new Gson().toJson(U.data.getIntroEnty()));
                pCon.startActivity(intent);
            } else {
                U.ad.INTERSTITIAL();
            }
            editor.putBoolean("ads_flag8", !flag);
            editor.apply();
        }
        U.saveSharedPreferences("click_heart_cnt", 0);
    }

    /**
     * On each touch, the icon asks its parents not to intercept the gesture, so the enclosing list
     * cannot take over the press; returning false lets the click still reach the bound listener.
     */
    private void setTouchCancel(View v) {
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }
}
