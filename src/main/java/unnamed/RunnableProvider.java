/*
 * Calls the module's provideRunnable() from get(), hands the result to dc3.b with a null-return
 * message, then returns it.
 */
package unnamed;

public final class RunnableProvider implements xb3 {

    public final RunnableModule source;

    public RunnableProvider(final RunnableModule module) {
        source = module;
    }

    @Override
    public final Object get() {
        Runnable runnable = source.provideRunnable();
        dc3.b(runnable, "Cannot return null from a non-@Nullable @Provides method");
        return runnable;
    }
}
