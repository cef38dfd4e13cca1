// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt): UserManagement. requestMe answers, on the main looper,
// with the profile of the account set on this "device" (system properties sns.kakao.id, .name, .email) while
// the Session is open. No network.
package com.kakao.usermgmt;

import android.os.Handler;
import android.os.Looper;

import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;

public class UserManagement {
    private static final UserManagement instance = new UserManagement();

    public static UserManagement getInstance() {
        return instance;
    }

    public void requestMe(final MeResponseCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Long id = Session.accountId();
                if (!Session.getCurrentSession().isOpened()) {
                    callback.onSessionClosed(new ErrorResult("session is closed"));
                } else if (id == null) {
                    callback.onFailure(new ErrorResult("no Kakao account signed in on this device"));
                } else {
                    callback.onSuccess(new UserProfile(id, System.getProperty("sns.kakao.name"), System.getProperty("sns.kakao.email")));
                }
            }
        });
    }
}
