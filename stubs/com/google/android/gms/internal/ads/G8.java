/*
 * Stand-in for the ads SDK's flag set (the SDK is not served and is not rebuilt). Its flags hold
 * plain defaults, so a(context) has nothing to load.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class G8 {
    public static final i9 Ka = new i9(Boolean.FALSE);

    public static void a(Context context) {
    }
}
