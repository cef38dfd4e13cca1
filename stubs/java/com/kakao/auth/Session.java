// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt / kakao auth): Session, the app's Kakao login session.
// No network: the login (LoginButton click) opens the session when a Kakao account is set on this "device"
// (system property sns.kakao.id, a number; also sns.kakao.name, sns.kakao.email), and fails otherwise.
// The open session lasts for the process; callbacks run on the main looper, as after the SDK's login screen.
package com.kakao.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private static final Session currentSession = new Session();
    private final List<ISessionCallback> callbacks = new ArrayList<>();
    private boolean opened;

    public static Session getCurrentSession() {
        return currentSession;
    }

    public void addCallback(ISessionCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Reopens a session kept from an earlier login without asking the user; false when there is none. */
    public boolean checkAndImplicitOpen() {
        if (!opened) return false;
        notifyCallbacks(null);
        return true;
    }

    /** The login the LoginButton starts. */
    public void open() {
        opened = accountId() != null;
        notifyCallbacks(opened ? null : new KakaoException("no Kakao account signed in on this device"));
    }

    /** The stand-in's login does not go through an activity, so no result is Kakao's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The signed-in account's id (system property sns.kakao.id), or null when none or not a number. */
    public static Long accountId() {
        try {
            return Long.valueOf(System.getProperty("sns.kakao.id"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void notifyCallbacks(final KakaoException failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ISessionCallback callback : new ArrayList<>(callbacks)) {
                    if (failure == null) callback.onSessionOpened();
                    else callback.onSessionOpenFailed(failure);
                }
            }
        });
    }
}
