/*
 * Future that runs a Callable or an async source through a CancellableTask delegate and completes
 * with its result. The volatile delegate is set at construction and cleared after run or
 * completion, which lets afterDone, pendingToString and run tell whether work is still attached.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TrustedFutureTask<V> extends TrustedObservableFuture<V> implements RunnableFuture<V> {
    public volatile CancellableTask<?> delegate;

    public TrustedFutureTask(Callable<V> callable) {
        this.delegate = new CallableTask(this, callable);
    }

    /**
     * Runnables are adapted with Executors.callable, so the future completes with the given value,
     * which may be null.
     */
    public static <V> TrustedFutureTask<V> fromRunnable(Runnable runnable, @NullableDecl V value) {
        return new TrustedFutureTask<>(Executors.callable(runnable, value));
    }

    public TrustedFutureTask(AsyncTaskSource<V> source) {
        this.delegate = new AsyncCallableTask(this, source);
    }

    public static <V> TrustedFutureTask<V> fromCallable(Callable<V> callable) {
        return new TrustedFutureTask<>(callable);
    }

    @Override
    public final void afterDone() {
        super.afterDone();
        // Only an interrupting cancellation reaches into the running task. The field is read once
        // into a local because another thread may clear it.
        if (wasInterrupted()) {
            CancellableTask<?> task = this.delegate;
            if (task != null) {
                task.interruptTask();
            }
        }
        // Clearing drops the reference to the callable once the future is done.
        this.delegate = null;
    }

    @Override
    public final String pendingToString() {
        CancellableTask<?> task = this.delegate;
        if (task == null) {
            return super.pendingToString();
        }
        String taskText = String.valueOf(task);
        // The capacity adds 7: six characters for "task=[" and one for the closing bracket.
        StringBuilder sb = new StringBuilder(taskText.length() + 7);
        sb.append("task=[");
        sb.append(taskText);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        CancellableTask<?> task = this.delegate;
        if (task != null) {
            task.run();
        }
        // After one run, or once completion has cleared the delegate, further calls to run do
        // nothing.
        this.delegate = null;
    }
}
