/*
 * Stand-in for the ads SDK's holder whose fields ll provides (the SDK is not served and is not
 * rebuilt).
 */
package com.google.android.gms.internal.ads;

public final class jl {
    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n;
}
