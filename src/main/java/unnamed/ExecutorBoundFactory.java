/*
 * Value factory that pairs an AdEventListener with an Executor in a BoundListener. Both come from
 * the providers given at construction, and create is a plain shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements ValueFactory {
    public final ValueProvider<AdEventListener> targetProvider;
    public final ValueProvider<Executor> executorProvider;

    public ExecutorBoundFactory(ValueProvider<AdEventListener> targetProvider, ValueProvider<Executor> executorProvider) {
        this.targetProvider = targetProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorBoundFactory create(ValueProvider<AdEventListener> targetProvider, ValueProvider<Executor> executorProvider) {
        return new ExecutorBoundFactory(targetProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // Both providers are read on every get, so each call builds a new BoundListener from
        // whatever they currently return.
        AdEventListener target = this.targetProvider.get();
        Executor executor = this.executorProvider.get();
        BoundListener boundListener = new BoundListener<>(target, executor);
        NullChecks.checkNotNull(boundListener, "Cannot return null from a non-@Nullable @Provides method");
        return boundListener;
    }
}
