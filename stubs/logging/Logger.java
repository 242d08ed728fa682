/*
 * Stand-in for the ads SDK's client logger (the SDK is not served and is not rebuilt): hands on to
 * adsutil.Logger's warning.
 */
package logging;

public final class Logger {

    public static void log(String message, Throwable error) {
        adsutil.Logger.warning(message, error);
    }
}
