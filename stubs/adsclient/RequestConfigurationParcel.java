/*
 * Stand-in for the ads SDK's request configuration as sent to its settings service (see
 * MobileAdsSettingManager.java).
 */
package adsclient;

import adsconfig.RequestConfig;

public final class RequestConfigurationParcel {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigurationParcel(RequestConfig config) {
        this.tagForChildDirectedTreatment = config.tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = config.tagForUnderAgeOfConsent;
    }
}
