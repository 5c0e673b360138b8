/*
 * Collects request fields with defaults and packs them into an mu3 through build. Integer fields
 * start at -1, mPosition at 60000, and the bundles and lists start empty. build passes 8 first,
 * and it passes fixed false or null for each parameter that no field backs.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RequestBuilder {
    public long maxAge = -1;
    public Bundle extras = new Bundle();
    public int getFingerprint = -1;
    public List<String> idToken = new ArrayList<>();
    public int asBinder = -1;
    public Bundle called = new Bundle();
    public Bundle mFile = new Bundle();
    public List<String> mChannel = new ArrayList<>();
    public int mContext = -1;
    public List<String> mException = new ArrayList<>();
    public int mPosition = 60000;

    public final mu3 build() {
        return new mu3(8, maxAge, extras, getFingerprint, idToken, false,
                asBinder, false, null, null, null, null,
                called, mFile, mChannel, null, null, false,
                null, mContext, null, mException, mPosition);
    }
}
