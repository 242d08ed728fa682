/*
 * Stand-in for the ads SDK's initialization listener (see MobileAdsSettingManager.java).
 */
package adsclient;

public final class ManagerListener {
    public final MobileAdsSettingManager manager;

    public ManagerListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
