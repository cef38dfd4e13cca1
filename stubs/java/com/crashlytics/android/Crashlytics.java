// Stand-in for Crashlytics (Fabric, com.crashlytics.sdk.android:crashlytics): Crashlytics.
// No crash service here: the breadcrumbs and caught exceptions go to the device log under the tag "Crashlytics".
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
