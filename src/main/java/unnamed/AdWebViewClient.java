/*
 * Intercepts resource requests from an AdWebView. Each URL is first reported to the view tracker
 * when one is set. A request whose last path segment is not mraid.js goes to the base client's
 * interceptRequest, and an mraid.js request is answered with a resource loaded from a URL chosen
 * by flag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

@TargetApi(11)
public class AdWebViewClient extends BaseAdWebViewClient {
    public AdWebViewClient(AdWebView webView, ClientOptions options, boolean enabled) {
        super(webView, options, enabled);
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url, Map<String, String> headers) {
        String mraidUrl;
        // Returning null from shouldInterceptRequest lets the WebView load the request itself.
        if (!(webView instanceof AdWebView)) {
            AdLog.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
            return null;
        }
        AdWebView adWebView = (AdWebView) webView;
        AdViewTracker tracker = this.viewTracker;
        if (tracker != null) {
            tracker.onResourceRequested(url, headers, 1);
        }
        // getName keeps the text after the last slash, so ".../MRAID.js" matches
        // case-insensitively, but "mraid.js?v=1" does not and takes the ordinary path.
        if (!"mraid.js".equalsIgnoreCase(new File(url).getName())) {
            // Null headers become an empty map before the base client sees them.
            if (headers == null) {
                headers = Collections.emptyMap();
            }
            return super.interceptRequest(url, headers);
        }
        if (adWebView.getClientListener() != null) {
            adWebView.getClientListener().onMraidRequested();
        }
        // A custom view state takes precedence over the alternate setting; otherwise the default
        // flag's URL is used.
        if (adWebView.getViewState().isCustom()) {
            Flag<String> flag = Flags.MRAID_URL_CUSTOM;
            mraidUrl = FlagStore.getInstance().getValue(flag);
        } else if (adWebView.usesAlternateMraid()) {
            Flag<String> flag = Flags.MRAID_URL_ALTERNATE;
            mraidUrl = FlagStore.getInstance().getValue(flag);
        } else {
            Flag<String> flag = Flags.MRAID_URL_DEFAULT;
            mraidUrl = FlagStore.getInstance().getValue(flag);
        }
        AdServices.getUtils();
        return AdUtils.loadWebResource(adWebView.getContext(), adWebView.getVersionInfo().versionName, mraidUrl);
    }
}
