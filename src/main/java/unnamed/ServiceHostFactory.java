/*
 * Creates a new ServiceHost on each get() call by resolving eight providers (context, settings,
 * cache, keyed loader, registry, monitor, scheduler and observer) at that moment and passing their
 * results to the ServiceHost constructor in that order.
 */
package unnamed;

import android.content.Context;

public final class ServiceHostFactory implements Factory {

  public final Provider<Context> contextProvider;
  public final Provider<HostSettings> settingsProvider;
  public final Provider<HostCache> cacheProvider;
  public final Provider<KeyedLoader<LoadKey, LoadResult>> loaderProvider;
  public final Provider<HostRegistry> registryProvider;
  public final Provider<HostMonitor> monitorProvider;
  public final Provider<HostScheduler> schedulerProvider;
  public final Provider<HostObserver> observerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ServiceHostFactory(Provider<Context> contextProvider, Provider<HostSettings> settingsProvider, Provider<HostCache> cacheProvider, Provider<KeyedLoader<LoadKey, LoadResult>> loaderProvider, Provider<HostRegistry> registryProvider, Provider<HostMonitor> monitorProvider, Provider<HostScheduler> schedulerProvider, Provider<HostObserver> observerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.loaderProvider = loaderProvider;
    this.registryProvider = registryProvider;
    this.monitorProvider = monitorProvider;
    this.schedulerProvider = schedulerProvider;
    this.observerProvider = observerProvider;
  }

  @Override
  public final Object get() {
    // Keeps no instance between calls, so each call resolves all eight providers again; the
    // argument order must match the ServiceHost constructor.
    return new ServiceHost(this.contextProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.loaderProvider.get(), this.registryProvider.get(), this.monitorProvider.get(), this.schedulerProvider.get(), this.observerProvider.get());
  }
}
