/*
 * Stand-in for the ads SDK's checks (the SDK is not served and is not rebuilt).
 */
package com.google.android.gms.internal.ads;

public final class D4 {

    /** Throws NullPointerException when value is null. */
    public static void P(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
