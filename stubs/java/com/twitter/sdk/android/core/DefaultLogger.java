// Stand-in for Twitter Kit (twitter-core): DefaultLogger, writes Twitter Kit's messages at or above its level
// to the device log.
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    void log(int priority, String msg) {
        if (priority >= logLevel) Log.println(priority, "Twitter", msg);
    }
}
