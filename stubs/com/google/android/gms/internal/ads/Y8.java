/*
 * Stand-in for the ads SDK's flag set holding the ad-data path (the SDK is not served and is not
 * rebuilt).
 */
package com.google.android.gms.internal.ads;

public final class Y8 {
    public static final i9 d = new i9("ads/data");
}
