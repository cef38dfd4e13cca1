/*
 * Sets up the shared OAuthLogin instance with client credentials and attaches a handler to the
 * Naver login button. When OAuth succeeds, the handler starts an AsyncTask that calls the profile
 * API on a worker thread and parses the JSON reply into NaverLoginEnty on the UI thread. A failed
 * login, a failed request and an unparsable reply all report false with null to the
 * NaverLoginListener. The OAuthLogin field is static, so every NaverLogin shares it and initData
 * re-initialises it each time one is constructed.
 */
package snslogin.naver;

import android.content.Context;
import android.os.AsyncTask;

import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import kr.co.melnovia.util.U;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.util.net.NetBase;

public class NaverLogin {
    private OAuthLoginButton mOAuthLoginButton;
    /**
     * Static, and reassigned by each instance's initData.
     */
    private static OAuthLogin mOAuthLoginInstance;
    private Context mContext;

    private static String OAUTH_CLIENT_ID = "YOUR_NAVER_CLIENT_ID";
    private static String OAUTH_CLIENT_SECRET = "YOUR_NAVER_CLIENT_SECRET";
    private static String OAUTH_CLIENT_NAME = "네이버 아이디로 로그인";

    private NaverLoginListener naverLoginListener;

    public NaverLogin(OAuthLoginButton mOAuthLoginButton, NaverLoginListener naverLoginListener) {
        mContext = U.pCon;
        this.mOAuthLoginButton = mOAuthLoginButton;
        this.naverLoginListener = naverLoginListener;

        initData();
    }

    private void initData() {
        mOAuthLoginInstance = OAuthLogin.getInstance();
        mOAuthLoginInstance.showDevelopersLog(true);
        // init has to run before the handler or the task read tokens through this instance.
        mOAuthLoginInstance.init(mContext, OAUTH_CLIENT_ID, OAUTH_CLIENT_SECRET, OAUTH_CLIENT_NAME);

        // The handler field is assigned before the constructor body runs, because field
        // initialisers run first, so it is already non-null here.
        mOAuthLoginButton.setOAuthLoginHandler(mOAuthLoginHandler);
    }

    private OAuthLoginHandler mOAuthLoginHandler = new OAuthLoginHandler() {
        @Override
        public void run(boolean success) {
            if (success) {
                String accessToken = mOAuthLoginInstance.getAccessToken(mContext);
                String refreshToken = mOAuthLoginInstance.getRefreshToken(mContext);
                long expiresAt = mOAuthLoginInstance.getExpiresAt(mContext);
                String tokenType = mOAuthLoginInstance.getTokenType(mContext);

                // The API call does network work, so it runs in the task's background thread
                // rather than in this handler.
                new RequestApiTask().execute();
            } else {
                // The error code and description are read from the instance for the failed attempt
                // and only logged; the listener just gets null.
                String errorCode = mOAuthLoginInstance.getLastErrorCode(mContext).getCode();
                String errorDesc = mOAuthLoginInstance.getLastErrorDesc(mContext);
                UL.e("errorCode:" + errorCode
                        + ", errorDesc:" + errorDesc);

                loginResult(null);
            }
        }
    };

    /**
     * doInBackground runs on a worker thread and onPostExecute on the UI thread, so the listener
     * is called on the UI thread.
     */
    private class RequestApiTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {
            String url = "https://openapi.naver.com/v1/nid/me";

            try {
                // The access token is read again here; any exception from the request is printed
                // and turns into a null body.
                return mOAuthLoginInstance.requestApi(mContext, mOAuthLoginInstance.getAccessToken(mContext), url);
            }catch (Exception e){
            e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String content) {
            UL.e(content);
            try{
                // Gson returns null for a null body, and a reply it cannot parse is reported the
                // same way, as failure to the listener.
                loginResult(NetBase.gson.fromJson(content, NaverLoginEnty.class));
            }catch (Exception e){
                e.printStackTrace();
                loginResult(null);
            }
        }
    }

    /**
     * A null listener drops the result; a non-null entity gives onLogin(true, entity), otherwise
     * onLogin(false, null).
     */
    private void loginResult(NaverLoginEnty naverLoginEnty){
        if(naverLoginListener == null)
            return;

        if(naverLoginEnty != null)
            naverLoginListener.onLogin(true, naverLoginEnty);
        else
            naverLoginListener.onLogin(false,null);
    }
}
