/*
 * Request configurer that stores its AdConfig inside the request's settings. The settings are
 * copied to a builder, changed, and written back with setSettings, because changing only the
 * copied builder would leave the request as it was.
 */
package unnamed;

public final class ConfigurationApplier implements RequestConfigurer {
    public final AdConfig adConfig;

    public ConfigurationApplier(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public final void configure(AdRequestProto.Builder request) {
        AdConfig config = this.adConfig;
        SettingsProto.Builder builder = request.getSettings().toBuilder();
        builder.setAdConfig(config);
        request.setSettings(builder);
    }
}
