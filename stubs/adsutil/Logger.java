/*
 * Stand-in for the ads SDK's logger (the SDK is not served and is not rebuilt): writes to
 * android.util.Log.
 */
package adsutil;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Ads";

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
