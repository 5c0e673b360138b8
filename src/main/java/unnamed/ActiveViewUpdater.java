/*
 * Runnable that, when run, passes its stored JSON payload to the web view's dispatchEvent under
 * the event name AFMA_updateActiveView.
 */
package unnamed;

import org.json.JSONObject;

public final class ActiveViewUpdater implements Runnable {
    public final AdWebView webView;
    public final JSONObject payload;

    public ActiveViewUpdater(AdWebView webView, JSONObject payload) {
        this.webView = webView;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.webView.dispatchEvent("AFMA_updateActiveView", this.payload);
    }
}
