/*
 * Provider that pairs a TaskListener with an Executor. Each get() reads both sources anew, wraps
 * them in a new ListenerBinding, and checks it with ProvisionChecks.checkNotNull before returning
 * it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackFactory implements Provider {

    public final InstanceSource<TaskListener> taskListenerProvider;
    public final InstanceSource<Executor> executorProvider;

    public ExecutorCallbackFactory(InstanceSource<TaskListener> taskListenerProvider, InstanceSource<Executor> executorProvider) {
        this.taskListenerProvider = taskListenerProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorCallbackFactory create(InstanceSource<TaskListener> taskListener, InstanceSource<Executor> executor) {
        return new ExecutorCallbackFactory(taskListener, executor);
    }

    @Override
    public final Object get() {
        // The constructor and create only store the sources, so nothing is resolved until get()
        // runs, and every call yields a separate binding.
        TaskListener taskListener = taskListenerProvider.get();
        Executor executor = executorProvider.get();
        ListenerBinding binding = new ListenerBinding(taskListener, executor);
        ProvisionChecks.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
