/*
 * Stand-in for the ads SDK's request configuration (the SDK is not served and is not rebuilt);
 * both tags are -1, unset, until set.
 */
package adsconfig;

public final class RequestConfig {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
