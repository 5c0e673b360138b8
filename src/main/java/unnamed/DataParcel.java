/*
 * Parcelable that holds one string payload. writeToParcel writes it as field 15 of a single
 * object, and the start position from beginObject is passed back to finishObject. Reading is
 * handled by the DataParcelCreator held in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcel extends ParcelableBase {

    public static final Parcelable.Creator<DataParcel> CREATOR = new DataParcelCreator();
    public final String payload;

    public DataParcel(AdInfo adInfo) {
        adInfo.getPayload();
        throw null;
    }

    public DataParcel(String payload) {
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 15, this.payload, false);
        ParcelWriter.finishObject(parcel, start);
    }
}
