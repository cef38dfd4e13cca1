/*
 * Receives the Facebook outcome: true with an entry, or false with null.
 */
package snslogin.facebook;

public interface FacebookLoginListener {
    void onLogin(boolean success, FBLoginEnty fbLoginEnty);
}
