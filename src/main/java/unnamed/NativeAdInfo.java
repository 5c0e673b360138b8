/*
 * Binder interface that returns a native ad's images, its call-to-action text and its advertiser
 * name.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface NativeAdInfo extends IInterface
{
      List<ParcelableRequest> getImages();

      String getCallToAction();

      String getAdvertiser();
}
