/*
 * Stateless wrappers around a um instance the caller passes in; the show call does nothing while
 * b() returns false, so calling it early has no effect.
 */
package unnamed;

/**
 * Loads and shows the interstitial ads of the screens.
 */
public class AdHelper {

    public static void loadInterstitial(um interstitialAd) {
        interstitialAd.c(new pm.a().d());
    }

    /** Shows the interstitial only once one is loaded. */
    public static void showInterstitial(um interstitialAd) {
        if (interstitialAd.b()) {
            interstitialAd.i();
        }
    }
}
