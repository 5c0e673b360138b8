/*
 * Creates a new TaskDispatcher on each get() from the current context and dispatch executor,
 * resolving both providers only at that call.
 */
package unnamed;

import android.content.Context;

public final class TaskDispatcherFactory implements Factory {

  public final Provider<Context> contextProvider;
  public final Provider<DispatchExecutor> executorProvider;

  public TaskDispatcherFactory(Provider<Context> contextProvider, Provider<DispatchExecutor> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    return new TaskDispatcher(this.contextProvider.get(), this.executorProvider.get());
  }
}
