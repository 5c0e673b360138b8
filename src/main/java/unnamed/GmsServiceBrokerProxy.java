/*
 * Client-side binder proxy for a service broker. getService marshals the callbacks and the request
 * into a Parcel and sends them over the remote IBinder in one transaction, and asBinder returns
 * that same remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The write order must match what the remote side reads: the interface token, the
                // callback binder or null, a 1 or 0 presence flag, then the request body when
                // there is one.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                if (request != null) {
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, RemoteException included, propagates unchanged even though the method
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
