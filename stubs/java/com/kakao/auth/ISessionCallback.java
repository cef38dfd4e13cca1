// Stand-in for the Kakao SDK v1 (kakao auth): ISessionCallback, told when the Session opens or fails to.
package com.kakao.auth;

import com.kakao.util.exception.KakaoException;

public interface ISessionCallback {
    void onSessionOpened();

    void onSessionOpenFailed(KakaoException exception);
}
