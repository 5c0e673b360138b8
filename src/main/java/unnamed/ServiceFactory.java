/*
 * Creates a new lw0 on every get from the current values of the context and to3 providers.
 * MainComponent uses create when it wires getUpdater.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements xb3 {
  public final jc3<Context> contextProvider;

  public final jc3<to3> configProvider;

  public ServiceFactory(jc3<Context> contextProvider, jc3<to3> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    return new lw0(contextProvider.get(), configProvider.get());
  }

  public static ServiceFactory create(jc3<Context> contextProvider, jc3<to3> configProvider) {
    return new ServiceFactory(contextProvider, configProvider);
  }
}
