/*
 * Stand-in for the ads SDK's feature flag (the SDK is not served and is not rebuilt): k() gives
 * the flag's plain default value. Flags a and b choose an off-thread start-up; both are off.
 */
package com.google.android.gms.internal.ads;

public final class i9 {
    public static final i9 a = new i9(Boolean.FALSE);
    public static final i9 b = new i9(Boolean.FALSE);

    public final Object value;

    public i9(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
