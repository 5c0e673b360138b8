/*
 * Client-side Binder proxy: each call writes its arguments into a Parcel from obtainData and sends
 * a transaction code, while the base class holds the binder and the interface descriptor. Write
 * order must match what the service side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends BinderProxyBase implements WorkManagerUtilApi {
    public WorkManagerUtilProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void cancelAllWork(ObjectWrapper objectWrapper) {
        // Sent one-way with code 2, so nothing is read back.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, objectWrapper);
        transactOneway(2, data);
    }

    @Override
    public final boolean enqueueUniqueWork(ObjectWrapper objectWrapper, String workName, String workData) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, objectWrapper);
        data.writeString(workName);
        data.writeString(workData);
        // Code 1 returns a reply Parcel; the boolean is read from it before the reply is recycled.
        Parcel reply = transactAndRead(1, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
