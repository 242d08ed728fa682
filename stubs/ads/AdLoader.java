/*
 * Stand-in for the ads SDK's loader whose ad-data URL app.listeners.DownloadTask builds (the SDK is
 * not served and is not rebuilt): what the task reads, nothing more.
 */
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Y8;
import com.google.android.gms.internal.ads.s5;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public final class AdLoader {
    public final Context context;
    public final WebView webView;
    public final RequestParams requestParams;
    public final Future adDataFuture;
    public s5 adDataProcessor;

    public AdLoader(Context context, WebView webView, RequestParams requestParams, Future adDataFuture) {
        this.context = context;
        this.webView = webView;
        this.requestParams = requestParams;
        this.adDataFuture = adDataFuture;
    }

    public String getBaseUrl() {
        return "https://localhost/" + Y8.d.k();
    }

    public static final class RequestParams {
        public String query;
        public String publisherId;
        public String appVersion;
        public final Map<String, String> extras = new HashMap<>();
    }
}
