// Stand-in for Twitter Kit (twitter-core identity): TwitterLoginButton, a view that starts the Twitter login
// when clicked. No network: with an account set on this "device" (system property sns.twitter.id, a number;
// sns.twitter.name) the login makes it the active session and calls success; with none it calls failure.
// The callback runs on the main looper, as after Twitter's login screen.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /** The stand-in's login does not go through an activity, so there is nothing to take from the result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void login() {
        TwitterSession session = null;
        try {
            session = new TwitterSession(Long.parseLong(System.getProperty("sns.twitter.id")), System.getProperty("sns.twitter.name"));
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        } catch (NumberFormatException e) {
            // no account (or no numeric id): the login fails
        }
        final TwitterSession result = session;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (result != null) callback.success(new Result<>(result));
                else callback.failure(new TwitterException("no Twitter account signed in on this device"));
            }
        });
    }
}
