/*
 * Provides the listener set from a ListenerModule on every get call. A null set from the module
 * fails the checkNotNull check instead of being returned.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements InstanceFactory {
    public final ListenerModule provider;

    public SetProvider(ListenerModule provider) {
        this.provider = provider;
    }

    public static SetProvider create(ListenerModule provider) {
        return new SetProvider(provider);
    }

    @Override
    public final Object get() {
        Set<ListenerEntry<EventObserver>> listeners = this.provider.provideListeners();
        Checks.checkNotNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
        return listeners;
    }
}
