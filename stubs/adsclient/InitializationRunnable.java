/*
 * Stand-in for the ads SDK's off-thread start-up (see MobileAdsSettingManager.java): kinds 0 and 1
 * both run initialize on the executor they are given to.
 */
package adsclient;

import android.content.Context;

public final class InitializationRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
