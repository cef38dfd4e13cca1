/*
 * Initialises the Twitter SDK from the consumer key and secret string resources and attaches a
 * login callback to a TwitterLoginButton. After a successful login it asks for the user's email,
 * and it reports only when that second request finishes. The listener gets success with the user
 * ID, user name and email only when both steps succeed, and false with null when either fails.
 * Activity results are handed to the button, which uses them to complete the login and call the
 * callback.
 */
package snslogin.twitter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import kr.co.melnovia.R;
import kr.co.melnovia.util.UL;
import kr.co.melnovia.view_support.base.ActAction;

public class TwitterLogin {
    private Context pCon;
    private ActAction actAction;
    private TwitterLoginButton twitterLoginButton;
    private TwitterLoginListener twitterLoginListener;

    public TwitterLogin(Context pCon, ActAction actAction, TwitterLoginButton twitterLoginButton, TwitterLoginListener twitterLoginListener) {
        this.pCon = pCon;
        this.actAction = actAction;
        this.twitterLoginButton = twitterLoginButton;
        this.twitterLoginListener = twitterLoginListener;

        init();
    }

    private void init(){
        // Both values come from string resources, so changing credentials needs no code change
        // here.
        String key = pCon.getString(R.string.twitter_consumer_key);
        String secret = pCon.getString(R.string.twitter_consumer_secret);
        UL.e("TwitterLogin");

        TwitterConfig config = new TwitterConfig.Builder(pCon)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(key, secret))
                .debug(true)
                .build();

        // This runs every time a TwitterLogin is constructed, not once per process.
        Twitter.initialize(config);

        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The session is taken from the session manager rather than from result, and it is
                // final so the nested email callback can use it.
                final TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                UL.e("TwitterLogin-twitterLoginButton:success",result);

                // The email request is nested in the login callback so the listener is called only
                // after both steps are done.
                new TwitterAuthClient().requestEmail(session, new Callback<String>(){
                    @Override
                    public void success(Result<String> result) {
                        UL.e("TwitterLogin-requestEmail:success",result);
                        // result.data here is the email string returned by the email request.
                        loginResult(new TwitterLoginEnty(session.getUserId(),session.getUserName(),result.data));
                    }
                    @Override
                    public void failure(TwitterException exception) {
                        UL.e("TwitterLogin-requestEmail:failure",exception.toString());
                        loginResult(null);
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                UL.e("TwitterLogin-twitterLoginButton:failure",exception.toString());
                loginResult(null);
            }
        });

        actAction.setActResult(new ActAction.IActResult(){
            @Override
            public boolean result(int requestCode, int resultCode, Intent data) {
                // Always returns false, even after the button has handled the result.
                twitterLoginButton.onActivityResult(requestCode, resultCode, data);
                return false;
            }
        });
    }

    /**
     * A null listener drops the result; a non-null entry gives onLogin(true, entry), otherwise
     * onLogin(false, null).
     */
    private void loginResult(TwitterLoginEnty twitterLoginEnty){
        if(twitterLoginListener == null)
            return;

        if(twitterLoginEnty != null)
            twitterLoginListener.onLogin(true,twitterLoginEnty);
        else
            twitterLoginListener.onLogin(false,null);
    }
}
