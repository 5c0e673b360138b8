/*
 * Creates AdFuture tasks that share one FutureCollection and one interrupt setting. submit wraps
 * each Callable and its caller-chosen Executor in a CallbackFuture bound to both.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallbackFutureFactory<V> {
  public final FutureCollection<AdFuture<? extends V>> executor;
  public final boolean allowInterrupt;

  public CallbackFutureFactory(boolean allowInterrupt, FutureCollection<AdFuture<? extends V>> executor) {
    this.allowInterrupt = allowInterrupt;
    this.executor = executor;
  }

  public CallbackFutureFactory(boolean allowInterrupt, FutureCollection futures, FutureFactoryToken token) {
    this(allowInterrupt, futures);
  }

  /**
   * The executor parameter shadows the field; this.executor is the shared FutureCollection.
   */
  public final <C> AdFuture<C> submit(Callable<C> callable, Executor executor) {
    return new CallbackFuture<>(this.executor, allowInterrupt, executor, callable);
  }
}
