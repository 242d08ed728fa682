/*
 * Stand-in for the ads SDK's executors (the SDK is not served and is not rebuilt).
 */
package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor secondary = Executors.newSingleThreadExecutor();
}
