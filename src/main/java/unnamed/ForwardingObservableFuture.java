/*
 * Abstract future whose addListener passes the runnable and executor on to the future returned by
 * delegate(), which subclasses supply.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ForwardingObservableFuture<V> extends AbstractObservableFuture<V> implements ObservableFuture<V> {
    public abstract ObservableFuture<? extends V> delegate();

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate().addListener(runnable, executor);
    }
}
