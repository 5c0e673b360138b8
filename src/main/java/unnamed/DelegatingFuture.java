/*
 * Each overridden method forwards to the wrapped ev2: listener registration through b, cancel,
 * both get forms, the two state queries and toString. This nu2 therefore reports exactly the
 * delegate's state and result. The constructor runs the delegate through qr2.b before storing it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture<V> extends nu2<V> {
  public final ev2<V> delegate;

  public DelegatingFuture(ev2<V> delegate) {
    qr2.b(delegate);
    this.delegate = delegate;
  }

  @Override
  public void b(Runnable listener, Executor exec) {
    delegate.b(listener, exec);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling here cancels the shared delegate, so anyone else holding it sees the cancellation
    // too.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
