// Stand-in for the Facebook SDK (facebook-login): LoginButton, a view that starts the Facebook login when
// clicked. No network: with an account set on this "device" (system property sns.facebook.id) the login
// grants a new current AccessToken and calls onSuccess; with none it calls onError. The callback runs on the
// main looper, as after Facebook's login screen.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.UUID;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    /** The stand-in grants what the account has (id, name, email) whatever is asked. */
    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    private void login() {
        final String id = System.getProperty("sns.facebook.id");
        final AccessToken token = id == null ? null : new AccessToken(UUID.randomUUID().toString(), id);
        if (token != null) AccessToken.setCurrentAccessToken(token);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (token != null) callback.onSuccess(new LoginResult(token));
                else callback.onError(new FacebookException("no Facebook account signed in on this device"));
            }
        });
    }
}
