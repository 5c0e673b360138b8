/*
 * Binder stub for app events. asInterface turns an IBinder into an AppEventReceiver, and
 * dispatchTransaction unpacks incoming calls into onAppEvent, which subclasses implement.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventListenerStub extends BinderStub implements AppEventReceiver {
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    public static AppEventReceiver asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A same-process binder that already implements the interface is returned as is. Any other
        // binder is wrapped in a proxy.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (localInterface instanceof AppEventReceiver) {
            return (AppEventReceiver) localInterface;
        }
        return new AppEventReceiverProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled, and its two strings are read in the order the caller
        // wrote them. Every other code returns false.
        if (code != 1) {
            return false;
        }
        onAppEvent(data.readString(), data.readString());
        reply.writeNoException();
        return true;
    }
}
