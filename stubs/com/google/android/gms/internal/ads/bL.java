/*
 * Stand-in for the ads SDK's provider type (the SDK is not served and is not rebuilt).
 */
package com.google.android.gms.internal.ads;

public interface bL {
    Object i();
}
