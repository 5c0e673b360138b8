/*
 * Binder interface for a service's start, stop and result callbacks.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {

    void onStarted();

    void onStopped();

    void onResult(CallbackResult result);
}
