/*
 * Stand-in for the ads SDK's banner view (the SDK is not served and is not rebuilt): a plain view
 * that keeps the last request it was given and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the request, where the SDK's loadAd starts loading an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
