/*
 * Adapts a provider of AdConfigSource into a value factory: each get asks the source for its
 * AdConfig and passes it through the null provision check before returning it.
 */
package unnamed;

public final class ContextProviderAdapter implements ValueFactory {

  public final ValueProvider<AdConfigSource> provider;

  public ContextProviderAdapter(ValueProvider<AdConfigSource> provider) {
    this.provider = provider;
  }

  public static ContextProviderAdapter create(ValueProvider<AdConfigSource> source) {
    return new ContextProviderAdapter(source);
  }

  @Override
  public final Object get() {
    AdConfig config = this.provider.get().getConfig();
    ProvisionChecks.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
