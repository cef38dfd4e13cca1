/*
 * Receives the Twitter outcome: true with an entry, or false with null.
 */
package snslogin.twitter;

public interface TwitterLoginListener {
    void onLogin(boolean success, TwitterLoginEnty twitterLoginEnty);
}
