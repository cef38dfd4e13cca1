/*
 * Shows a live video page in a WebView and, below it, lists and posts chat messages for the
 * current play channel. A pause action is broadcast when the screen is set up and a resume action
 * when it is destroyed, bracketing its lifetime. init binds the layout, layout configures the
 * WebView and loads the link from the intro data, and main fetches the talk list; click posts a
 * message and then calls main again. MyWebChromeClient swaps the WebView for a black full-size
 * container while the page shows a custom view, using the three custom-view fields of the
 * activity.
 */
package kr.co.melnovia.view.play;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityVideoplayBinding;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.enty.TalkEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view.login.LoginActivity;
import kr.co.melnovia.view_support.adapter.TalkListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;

public class VideoPlayActivity extends BaseAct {

    private ActivityVideoplayBinding bind;
    private MyWebChromeClient mWebChromeClient = null;

    /**
     * Custom-view state shared with MyWebChromeClient: a non-null mCustomView means one is
     * showing, and hiding it needs the container and callback stored with it.
     */
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;

    /**
     * Replaced as a whole on each successful fetch in main rather than updated in place.
     */
    private List<TalkEnty.Talk> talkList = new ArrayList<>();

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_videoplay);
        bind.setClick(this);
        // Paired with the resume broadcast in onDestroy.
        sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_PAUSE"));
    }

    @Override
    public void layout() {
        mWebChromeClient = new MyWebChromeClient();
        bind.webview.setWebChromeClient(mWebChromeClient);
        bind.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every navigation inside this WebView instead of handing
                // the URL to another app.
                return false;
            }
        });

        WebSettings webSettings = bind.webview.getSettings();
        // The loaded page needs JavaScript; overview mode with a wide viewport fits the page width
        // to the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // 유튜브 생방송 링크 셋팅
        bind.webview.loadUrl(U.data.getIntroEnty().ytbLiveLink);
    }

    @Override
    public void main() {
        // Passes 0 as the third argument, where CTalkLogic passes 20. On failure the current list
        // and adapter stay as they were.
        U.net.getCTalk(U.data.getPlayChannel().id, U.pref.getMbId(), 0, new NetBase.OnResult<TalkEnty>(pCon) {
            @Override
            public void onResult(boolean success, TalkEnty result) {
                if (success){
                    talkList = result.list;
                    // A new adapter is built for each result instead of notifying the old one.
                    bind.listview.setAdapter(new TalkListAdapter(pCon, talkList));
                }
            }
        });
    }

    /**
     * The id is not read, so every click delivered here is treated as a post attempt.
     */
    @Override
    public void click(int id) {
        // Without a member id nothing is sent; the user is moved to LoginActivity instead.
        if (U.isEmpty(U.pref.getMbId())){
            U.toast("\ub85c\uadf8\uc778 \ud6c4\uc5d0 \ub4f1\ub85d\ud558\uc138\uc694.");
            U.move(LoginActivity.class);
            return;
        }

        if (U.isEmpty(bind.editTalk)){
            U.toast("\uc528\ud1a1 \ub300\ud654\ub0b4\uc6a9\uc744 \uc785\ub825\ud558\uc138\uc694.");
            return;
        }

        U.net.regCTalk(U.data.getPlayChannel().id, U.pref.getMbId(), U.text(bind.editTalk), new NetBase.OnResult<ResultEnty>(pCon) {
            @Override
            public void onResult(boolean success, ResultEnty result) {
                // Both the request and result.result must succeed; then the input is cleared, the
                // keyboard hidden and main re-fetches the list.
                if (success && result.result){
                    U.toast("\uc528\ud1a1 \ub300\ud654\ub97c \ub4f1\ub85d\ud588\uc2b5\ub2c8\ub2e4.");
                    bind.editTalk.setText("");
                    U.hideKeyboard(bind.editTalk);
                    main();
                }else {
                    U.toast("\uc528\ud1a1 \ub300\ud654 \ub4f1\ub85d\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4.");
                }
            }
        });
    }

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Shared by the container and the custom view so both fill their parent.
         */
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            UL.e("onShowCustomView");
            // Only one custom view at a time: a second request is declined at once through its own
            // callback.
            if(mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            bind.webview.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(pCon);
            mCustomViewContainer.setLayoutParams(layoutParams);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(layoutParams);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;

            mCustomViewContainer.setVisibility(View.VISIBLE);
            bind.layoutWebview.addView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            UL.e("onHideCustomView");
            if(mCustomView == null)
                return;

            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            bind.layoutWebview.removeView(mCustomViewContainer);
            // The page is told the view is gone only after it and its container are removed, then
            // the WebView is shown again.
            mCustomViewCallback.onCustomViewHidden();
            bind.webview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent("kr.co.melnovia.ACTION_LIVE_RESUME"));
    }
}
