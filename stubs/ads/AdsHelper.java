/*
 * Stand-in for the ads SDK's start-up helper (the SDK is not served and is not rebuilt).
 */
package ads;

import android.content.Context;

import adsclient.MobileAdsSettingManager;

public final class AdsHelper {

    /** Starts the ads settings manager when nothing has started it yet. */
    public static void init(Context context) {
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        synchronized (manager.stateLock) {
            if (manager.initializing || manager.initialized) {
                return;
            }
            manager.initializing = true;
        }
        manager.initialize(context);
    }
}
