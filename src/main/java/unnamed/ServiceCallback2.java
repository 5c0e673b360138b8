/*
 * Android binder interface for delivering a PayloadParcel and a release signal.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
  void onPayload(PayloadParcel result);
  void release();
}
