/*
 * On each get, asks the held provider for a ServiceComponent and returns it wrapped in a new
 * ComponentWrapper, so every call creates a separate wrapper.
 */
package unnamed;

public final class WrappedProviderFactory implements InstanceFactory {
    public final InstanceProvider<ServiceComponent> provider;

    public WrappedProviderFactory(InstanceProvider<ServiceComponent> provider) {
        this.provider = provider;
    }

    public static WrappedProviderFactory create(InstanceProvider<ServiceComponent> provider) {
        return new WrappedProviderFactory(provider);
    }

    public static ComponentWrapper wrap(ServiceComponent component) {
        return new ComponentWrapper(component);
    }

    @Override
    public final Object get() {
        return wrap(this.provider.get());
    }
}
