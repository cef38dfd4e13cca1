package kr.co.melnovia.view.play;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import java.io.Serializable;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityRadioplayBinding;
import kr.co.melnovia.enty.MusicEnty;
import kr.co.melnovia.enty.MyMusicEnty;
import kr.co.melnovia.enty.ReplayEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view_support.base.BaseAct;

/**
 * Plays a song of a playlist or My Album, or a replay episode, from its link in a WebView, with
 * its title, artist and image. Live radio is paused while this screen is open.
 */
public class RadioPlayActivity extends BaseAct {

    private ActivityRadioplayBinding bind;

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_radioplay);
        bind.setClick(this);
        // Pairs with the resume broadcast in onDestroy, as in VideoPlayActivity.
        sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
    }

    @Override
    public void layout() {
        bind.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView.
                return false;
            }
        });
        WebSettings webSettings = bind.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
    }

    @Override
    public void main() {
        Serializable extra = getSerialExtra();
        String title = null, artist = null, image = null, link = null;
        if (extra instanceof MusicEnty.Music) {
            MusicEnty.Music m = (MusicEnty.Music) extra;
            title = m.title;
            artist = m.artist;
            image = m.image;
            link = m.musicSiteLink;
        } else if (extra instanceof MyMusicEnty.MyMusic) {
            MyMusicEnty.MyMusic m = (MyMusicEnty.MyMusic) extra;
            title = m.title;
            artist = m.artist;
            image = m.image;
            link = m.musicSiteLink;
        } else if (extra instanceof ReplayEnty.Replay) {
            ReplayEnty.Replay r = (ReplayEnty.Replay) extra;
            title = r.title;
            artist = r.cornerName;
            image = r.cornerImage;
            link = r.replayLink;
        }

        bind.txtTitle.setText(title);
        bind.txtArtist.setText(artist);
        if (U.isValid(image)) U.glide(bind.imgMusic, image);
        if (U.isValid(link)) bind.webview.loadUrl(link);
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView stops what it plays before the live radio resumes.
        if (bind != null) bind.webview.destroy();
        super.onDestroy();
        sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_RESUME"));
    }
}
