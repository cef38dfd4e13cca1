// Stand-in for Twitter Kit (twitter-core): Twitter, keeps the configuration the kit runs with.
package com.twitter.sdk.android.core;

import android.util.Log;

public class Twitter {
    private static TwitterConfig config;

    public static void initialize(TwitterConfig config) {
        Twitter.config = config;
        log("initialized for consumer key " + (config.twitterAuthConfig == null ? null : config.twitterAuthConfig.consumerKey));
    }

    static void log(String msg) {
        if (config != null && config.debug && config.logger != null) config.logger.log(Log.DEBUG, msg);
    }
}
