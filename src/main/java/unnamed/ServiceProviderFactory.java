/*
 * Value factory whose get builds a new DefaultService on every call. create returns the factory
 * instance held by ServiceProviderFactoryHolder.
 */
package unnamed;

public final class ServiceProviderFactory implements ValueFactory {
    public static ServiceProviderFactory create() {
        return ServiceProviderFactoryHolder.instance();
    }

    @Override
    public final Object get() {
        return new DefaultService();
    }
}
