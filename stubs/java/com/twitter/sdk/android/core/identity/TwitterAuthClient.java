// Stand-in for Twitter Kit (twitter-core identity): TwitterAuthClient. No network: requestEmail answers, on
// the main looper, with the email of the account set on this "device" (system property sns.twitter.email)
// for the active session, and fails when there is none.
package com.twitter.sdk.android.core.identity;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void requestEmail(final TwitterSession session, final Callback<String> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String email = System.getProperty("sns.twitter.email");
                if (session == null || session != TwitterCore.getInstance().getSessionManager().getActiveSession()) {
                    callback.failure(new TwitterException("session is not the active session"));
                } else if (email == null) {
                    callback.failure(new TwitterException("the account has no email address"));
                } else {
                    callback.success(new Result<>(email));
                }
            }
        });
    }
}
