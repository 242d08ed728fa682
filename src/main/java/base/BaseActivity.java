/*
 * Gives every screen one shared way to fill a banner: loadBanner builds a default ad request and
 * hands it to the given AdView.
 */
package base;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every screen; loadBanner fills the screen's banner view with a new ad request.
 */
public class BaseActivity extends Activity {

    public final void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
