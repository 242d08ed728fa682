/*
 * Checks the URL an AdLoader loads into its WebView. loadedUrl fills the request parameters, runs
 * DownloadTask synchronously, idles the looper so the result is applied, and returns the WebView's
 * last loaded URL.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.s5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.CompletableFuture;

import ads.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class AdDataUrlTest {

    private static String loadedUrl(s5 processor) {
        Context context = RuntimeEnvironment.getApplication();
        AdLoader.RequestParams params = new AdLoader.RequestParams();
        // The space and the ampersand must come out as %20 and %26.
        params.query = "cake & song";
        params.publisherId = "pub-1";
        params.appVersion = "7";
        params.extras.put("lang", "en");
        WebView webView = new WebView(context);
        AdLoader loader = new AdLoader(context, webView, params, CompletableFuture.completedFuture(processor));
        // The executor is replaced before execute, so the background work runs at once on the test
        // thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new DownloadTask(loader).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void buildsTheQueryWithProcessedAdDataAndLoadsIt() {
        // Parameters follow the base URL after # in a fixed order: query, pubId, mappver, the
        // extras, then ad_data carrying what the lambda handed to s5 returned.
        assertEquals(new AdLoader(null, null, null, null).getBaseUrl()
                        + "#query=cake%20%26%20song&pubId=pub-1&mappver=7&lang=en&ad_data=signals",
                loadedUrl(new s5(context -> "signals")));
    }

    @Test
    public void failedProcessingKeepsTheUnprocessedQuery() {
        // When the lambda returns null, the URL has no ad_data parameter at all rather than an
        // empty one.
        assertEquals(new AdLoader(null, null, null, null).getBaseUrl()
                        + "#query=cake%20%26%20song&pubId=pub-1&mappver=7&lang=en",
                loadedUrl(new s5(context -> null)));
    }
}
