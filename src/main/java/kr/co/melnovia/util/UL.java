package kr.co.melnovia.util;

import android.util.Log;

/**
 * Log helper. Every argument is joined with String.valueOf, so nulls and any object can be passed.
 * e is the error log, d the debug log and f the flow trace of player, call and focus events.
 */
public class UL {
    private static final String TAG = "MelnoVia";

    public static void e(Object... a) {
        Log.e(TAG, join(a));
    }

    public static void d(Object... a) {
        Log.d(TAG, join(a));
    }

    public static void f(Object... a) {
        Log.i(TAG + "-flow", join(a));
    }

    private static String join(Object... a) {
        if (a == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < a.length; i++) {
            if (i > 0) sb.append(" | ");
            sb.append(String.valueOf(a[i]));
        }
        return sb.toString();
    }
}
