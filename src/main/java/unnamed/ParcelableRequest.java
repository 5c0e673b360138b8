/*
 * Parcelable request holding an identifier, a duration in milliseconds, a payload and an extras
 * Bundle, written as numbered fields 1 to 4 inside an object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends SafeParcelableBase {

  public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();

  public long durationMillis;
  public Bundle extras;
  public String identifier;
  public PayloadParcel payload;

  public ParcelableRequest(String id, long duration, PayloadParcel payload, Bundle extras) {
    this.identifier = id;
    this.durationMillis = duration;
    this.payload = payload;
    this.extras = extras;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The returned header value is handed back to finishObjectHeader, so every field write must
    // sit between these two calls.
    int header = ParcelWriter.beginObjectHeader(parcel);
    ParcelWriter.writeString(parcel, 1, this.identifier, false);
    ParcelWriter.writeLong(parcel, 2, this.durationMillis);
    ParcelWriter.writeParcelable(parcel, 3, this.payload, flags, false);
    ParcelWriter.writeBundle(parcel, 4, this.extras, false);
    ParcelWriter.finishObjectHeader(parcel, header);
  }
}
