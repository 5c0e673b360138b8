/*
 * Stand-in for the ad SDK's interstitial, which is not served here and not rebuilt. No ad server
 * answers, so a load reports its failure to the listener on the main thread and nothing is ever
 * shown.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class um {

    /** The ad SDK's error code for a failed network request. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public String adUnitId;
    public nm listener;

    public um(Context context) {
    }

    /** Sets the ad unit id. */
    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void d(nm listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: it fails, as no ad server answers. */
    public void c(pm request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.C(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad. */
    public void i() {
    }
}
