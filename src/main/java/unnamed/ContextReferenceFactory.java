/*
 * Provider that returns the module's WeakReference to a Context after passing it through
 * ProvisionChecks.checkNotNull. Callers must still handle the reference's get() returning null
 * once the Context is collected.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ContextReferenceFactory implements Provider {

    public final WeakContextModule module;

    public ContextReferenceFactory(WeakContextModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        WeakReference<Context> reference = this.module.provideContextReference();
        ProvisionChecks.checkNotNull(reference, "Cannot return null from a non-@Nullable @Provides method");
        return reference;
    }
}
