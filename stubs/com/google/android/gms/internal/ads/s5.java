/*
 * Stand-in for the ads SDK's ad-data processor (the SDK is not served and is not rebuilt): b gives
 * the ad data for a context, d adds it to a URI.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class s5 {
    public final Source b;

    public s5(Source b) {
        this.b = b;
    }

    /** Adds data to uri as the "ad_data" parameter; throws t5 when there is no data. */
    public static Uri d(Uri uri, String data) throws t5 {
        if (data == null) {
            throw new t5("No ad data");
        }
        return uri.buildUpon().appendQueryParameter("ad_data", data).build();
    }

    public interface Source {
        String c(Context context);
    }
}
