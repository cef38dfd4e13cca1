/*
 * Hooks into the process-wide current Kakao session to log a user in and report their profile to a
 * KakaoLoginListener. The constructor registers a session callback, attempts an implicit open of a
 * kept session, removes the callback when the screen is destroyed, and passes activity results to
 * the session. requestMeOnOpen is shared between the constructor and the callback and decides
 * whether an opening should fetch the profile through UserManagement.requestMe. Only a successful
 * profile fetch reports success; a failed open, a failed request, a closed session and a user who
 * is not signed up all report false with null.
 */
package snslogin.kakao;

import android.content.Intent;

import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.UserManagement;
import com.kakao.usermgmt.callback.MeResponseCallback;
import com.kakao.usermgmt.response.model.UserProfile;
import com.kakao.util.exception.KakaoException;

import kr.co.melnovia.util.UL;
import kr.co.melnovia.view_support.base.ActAction;

public class KakaoLogin {
    private ActAction actAction;
    /**
     * Written by the constructor and by onSessionOpened, read only in onSessionOpened.
     */
    private boolean requestMeOnOpen = false;
    private SessionCallback callback = new SessionCallback();
    private KakaoLoginListener kakaoLoginListener;

    public KakaoLogin(ActAction actAction, KakaoLoginListener kakaoLoginListener) {
        // The callback is added before the implicit open so that opening a cached session reaches
        // it. When that reopening starts, the flag stays false so that it does not log in by itself.
        Session.getCurrentSession().addCallback(callback);
        // When there is no kept session to reopen, the flag becomes true at once, so the first
        // opening the user starts fetches the profile.
        requestMeOnOpen = !Session.getCurrentSession().checkAndImplicitOpen();
        actAction.setDestroy(new ActAction.IAction() {
            @Override
            public void action() {
                // The session outlives this screen, so the callback is removed here to stop later
                // session events from reaching this instance.
                Session.getCurrentSession().removeCallback(callback);
            }
        });
        actAction.setActResult(new ActAction.IActResult() {
            @Override
            public boolean result(int requestCode, int resultCode, Intent data) {
                // True only when the Kakao session handled this request code; otherwise the result
                // is left for other handlers.
                if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
                    return true;
                }
                return false;
            }
        });

        this.kakaoLoginListener = kakaoLoginListener;
    }

    private class SessionCallback implements ISessionCallback {
        @Override
        public void onSessionOpened() {
            UL.e("KakaoLogin-SessionCallback-onSessionOpened");
            // The implicit reopening of a kept session only sets the flag. Every other opening, the
            // ones the user's tap starts, requests the profile.
            if(requestMeOnOpen){
                requestMe();
            }

            // Trace: on the implicit reopening the flag is false, no request is made, and it
            // becomes true; every later opening sees true and fetches the profile.
            requestMeOnOpen = true;
        }

        @Override
        public void onSessionOpenFailed(KakaoException exception) {
            // The exception may be null; failure is reported either way.
            if (exception != null) {
                UL.e("KakaoLogin-SessionCallback-onSessionOpenFailed",exception.toString());
            }
            loginResult(null);
        }
    }

    private void requestMe() {
        // Of the four outcomes, only onSuccess passes a profile on; the other three all report
        // failure.
        UserManagement.getInstance()
                .requestMe(new MeResponseCallback() {
                    @Override
                    public void onFailure(ErrorResult errorResult) {
                        UL.e("KakaoLogin-UserManagement-requestMe : onFailure","failed to get user info. msg=" + errorResult);
                        loginResult(null);
                    }

                    @Override
                    public void onSessionClosed(ErrorResult errorResult) {
                        UL.e("KakaoLogin-UserManagement-requestMe : onSessionClosed", errorResult);
                        loginResult(null);
                    }

                    @Override
                    public void onSuccess(UserProfile userProfile) {
                        UL.e("KakaoLogin-UserProfile : " + userProfile);
                        loginResult(userProfile);
                    }

                    @Override
                    public void onNotSignedUp() {
                        UL.e("KakaoLogin-onNotSignedUp");
                        loginResult(null);
                    }
                });
    }

    /**
     * A null listener drops the result; a non-null profile gives onLogin(true, profile), otherwise
     * onLogin(false, null).
     */
    private void loginResult(UserProfile userProfile){
        if(kakaoLoginListener == null)
            return;

        if(userProfile != null)
            kakaoLoginListener.onLogin(true, userProfile);
        else
            kakaoLoginListener.onLogin(false,null);
    }
}
