/*
 * ExecutorService base whose newTaskFor overrides make AbstractExecutorService wrap all work in
 * TrustedFutureTask. The submit methods then cast the result to ObservableFuture, and that cast
 * holds only while newTaskFor returns tasks of that type. Subclasses still supply execute and the
 * shutdown methods.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ListenableExecutorService extends AbstractExecutorService implements TaskSubmitter {

    /**
     * The plain submit overloads route through the final submitRunnable and submitCallable, so a
     * subclass cannot change how tasks are wrapped.
     */
    @Override
    public Future submit(Runnable runnable) {
        return submitRunnable(runnable);
    }

    @Override
    public Future submit(Runnable runnable, @NullableDecl Object obj) {
        return (ObservableFuture) super.submit(runnable, obj);
    }

    @Override
    public Future submit(Callable callable) {
        return submitCallable(callable);
    }

    @Override
    public final <T> ObservableFuture<T> submitCallable(Callable<T> callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override
    public final ObservableFuture<?> submitRunnable(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T obj) {
        return TrustedFutureTask.fromRunnable(runnable, obj);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return TrustedFutureTask.fromCallable(callable);
    }
}
