/*
 * Stand-in for the ads SDK's adapter creator that com.MyApplication registers (the SDK is not
 * served and is not rebuilt).
 */
package com.google.android.gms.internal.ads;

public final class Wb {
}
