/*
 * Binder interface with a single onReady callback.
 */
package unnamed;

import android.os.IInterface;

public interface ReadyListener2 extends IInterface {

  void onReady();
}
