/*
 * When the ad view is destroyed, closes the AdSurface's overlay if it has one, and skips a null
 * overlay.
 */
package unnamed;

public final class AdObjectDestroyer implements AdEventListener {

  public final AdSurface adView;

  public AdObjectDestroyer(AdSurface adObject) {
    adView = adObject;
  }

  @Override
  public final void onViewDestroyed() {
    if (this.adView.getOverlay() != null) {
      this.adView.getOverlay().close();
    }
  }
}
