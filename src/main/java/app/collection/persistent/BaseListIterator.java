package app.collection.persistent;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only list iterator over size elements, positioned before the element at index. The
 * subclasses read the elements; changing the list through the iterator is not supported.
 */
public abstract class BaseListIterator implements ListIterator, KMappedMarker {
    public int index;
    public int size;

    public BaseListIterator(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
