// Stand-in for androidx collection's ArraySet iterator (package-private in the served library).
package collection;

import java.util.Iterator;

public class SetIterator<T> implements Iterator<T> {
    private final Iterator<T> inner;

    public SetIterator(Iterator<T> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public T next() {
        return inner.next();
    }

    @Override
    public void remove() {
        inner.remove();
    }
}
