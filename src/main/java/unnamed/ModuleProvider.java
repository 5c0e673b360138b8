/*
 * Supplies the AdModule's ModuleConfig on each get, after the null provision check.
 */
package unnamed;

public final class ModuleProvider implements ValueFactory {
  public final AdModule module;
  public ModuleProvider(AdModule module) {
    this.module = module;
  }
  @Override
  public final Object get() {
    ModuleConfig config = this.module.getConfig();
    ProvisionChecks.checkNotNull(
        config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
