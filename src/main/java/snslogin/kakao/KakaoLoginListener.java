/*
 * Receives the Kakao outcome: true with a profile, or false with null.
 */
package snslogin.kakao;

import com.kakao.usermgmt.response.model.UserProfile;

public interface KakaoLoginListener {
    void onLogin(boolean success, UserProfile userProfile);
}
