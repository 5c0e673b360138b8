/*
 * Shows an ad through a mediation adapter binder and, after the adapter reports success, may
 * notify a listener. The useAltApi flag is fixed at construction and chooses which adapter show
 * call is made.
 */
package unnamed;

import android.content.Context;

public final class AdShower implements ShowableAd {

    public final AdResponseInfo session;
    public final MediationAdapterBinder adapter;
    public AdShowListener listener = null;
    public final boolean useAltApi;

    public AdShower(AdResponseInfo session, MediationAdapterBinder adapter, boolean useAltApi) {
        this.session = session;
        this.adapter = adapter;
        this.useAltApi = useAltApi;
    }

    @Override
    public final void show(boolean immersiveMode, Context context) throws AdShowException {
        boolean success;
        // Any failure from the binder call, checked or not, is wrapped in AdShowException.
        try {
            if (useAltApi) {
                success = adapter.showWithAltApi(ObjectHolder.wrap(context));
            } else {
                success = adapter.showAd(ObjectHolder.wrap(context));
            }
        } catch (Throwable th) {
            throw new AdShowException(th);
        }
        // A false result is treated the same as a thrown failure.
        if (!success) {
            throw new AdShowException("Adapter failed to show.");
        }
        if (listener == null) {
            return;
        }
        // The listener is notified only when the SKIP_SHOWN_NOTIFICATION flag reads false and the
        // session's showMode is 2.
        if (!AdClientRegistry.flagStore().read(AdFlags.SKIP_SHOWN_NOTIFICATION).booleanValue() && session.showMode == 2) {
            listener.notifyShown();
        }
    }

    /**
     * The listener can be replaced or cleared at any time. show reads it only after the adapter
     * call has succeeded.
     */
    public final void setListener(AdShowListener listener) {
        this.listener = listener;
    }
}
