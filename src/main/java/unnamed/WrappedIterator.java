/*
 * Adapts an Iterator<T> into an Iterator<PayloadApplier> by wrapping each element in a new
 * ValueHolder on next(); hasNext and remove pass straight to the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class WrappedIterator<T extends Object> implements Iterator<PayloadApplier> {

    public Iterator<T> delegate;

    public WrappedIterator(Iterator<T> iterator) {
        delegate = iterator;
    }

    @Override
    public PayloadApplier next() {
        return new ValueHolder<T>(delegate.next());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
