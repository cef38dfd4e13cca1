// Stand-in for Twitter Kit (twitter-core): SessionManager, the session the last login made (in this process).
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
        Twitter.log("active session " + session);
    }
}
