/*
 * Handles gad URL parameters. It removes gad_idless and, when handleGadIdless is on, stores its
 * boolean in the settings; it then copies the remaining entries into a Bundle and reports it when
 * forwardGadParams is on.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class GadIdlessHandler implements UrlParamsHandler {

    public final AdSettingsStore settings = AdServices.getSettingsManager().getSettings();

    @Override
    public final void handleGadParams(Map<String, String> params) {
        if (!params.isEmpty()) {
            String gadIdlessString = params.get("gad_idless");
            if (gadIdlessString != null) {
                // The removal changes the caller's map and happens whatever the flag says, so
                // gad_idless never reaches the bundle.
                params.remove("gad_idless");
                if (FlagRegistry.getInstance().getValue(Flags.handleGadIdless).booleanValue()) {
                    settings.setGadIdless(Boolean.parseBoolean(gadIdlessString));
                }
            }
            Bundle paramsBundle = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsBundle.putString(entry.getKey(), entry.getValue());
            }
            if (FlagRegistry.getInstance().getValue(Flags.forwardGadParams).booleanValue()) {
                AdServices.getParamsReporter().report(paramsBundle);
            }
        }
    }
}
