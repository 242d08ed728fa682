/*
 * Stand-in for the ads SDK's client logger (the SDK is not served and is not rebuilt): writes to
 * android.util.Log.
 */
package logging;

import android.util.Log;

public final class Logger {

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
