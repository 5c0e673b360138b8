/*
 * Read-only view of an ad configuration: readiness, enabled and cached flags, test mode, options,
 * a deprecated callback, and a string-to-boolean map.
 */
package unnamed;

import java.util.Map;

public interface AdConfig extends BaseConfig {

    boolean isReady();

    boolean isEnabled();

    @Deprecated
    AdCallback getCallback();

    boolean isCached();

    AdOptions getOptions();

    boolean isTestMode();

    Map<String, Boolean> getHeaders();

}
