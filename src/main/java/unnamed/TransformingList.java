/*
 * List view that shows each element of delegate passed through function. size and clear act
 * directly on delegate, so clear empties the backing list. AbstractSequentialList builds indexed
 * access from listIterator, which wraps the delegate's own iterator in a TransformingListIterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {

    public final List<F> delegate;
    public final Mapper<? super F, ? extends T> function;

    public TransformingList(List<F> delegate, Mapper<? super F, ? extends T> function) {
        ArgumentChecks.checkNotNull(delegate);
        this.delegate = delegate;
        ArgumentChecks.checkNotNull(function);
        this.function = function;
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final ListIterator<T> listIterator(int index) {
        // The index goes straight to the delegate's listIterator, so range checks are the
        // delegate's.
        return new TransformingListIterator(this, delegate.listIterator(index));
    }

    @Override
    public final int size() {
        return delegate.size();
    }
}
