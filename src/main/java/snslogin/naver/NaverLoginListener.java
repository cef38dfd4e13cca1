/*
 * Receives the Naver outcome: true with the parsed reply, or false with null.
 */
package snslogin.naver;

public interface NaverLoginListener {
    void onLogin(boolean success, NaverLoginEnty naverLoginEnty);
}
