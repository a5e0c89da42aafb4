/*
 * List iterator over either an Object array or one lone object, using the index and size kept by
 * BaseListIterator; mode picks the form and is fixed by whichever constructor is used.
 */
package app.collection.persistent;

import java.util.NoSuchElementException;

public final class ArrayIterator extends BaseListIterator {

    public final Object array;
    // 0 iterates over an array, 1 over a single element
    public final int mode;

    public ArrayIterator(Object[] array, int index, int size) {
        super(index, size);
        this.mode = 0;
        this.array = array;
    }

    /**
     * The cursor sits between elements: next reads at index and then advances, so from index 2 it
     * returns element 2 and leaves index 3.
     */
    @Override // java.util.Iterator
    public Object next() {
        switch (this.mode) {
            case 0:
                if (hasNext()) {
                    Object obj = ((Object[]) this.array)[this.index];
                    this.index++;
                    return obj;
                }
                throw new NoSuchElementException();
            default:
                if (hasNext()) {
                    this.index++;
                    return this.array;
                }
                throw new NoSuchElementException();
        }
    }

    /**
     * previous steps back first and then reads, so a next followed by a previous returns the same
     * element.
     */
    @Override // java.util.ListIterator
    public Object previous() {
        switch (this.mode) {
            case 0:
                if (hasPrevious()) {
                    this.index--;
                    return ((Object[]) this.array)[this.index];
                }
                throw new NoSuchElementException();
            default:
                if (hasPrevious()) {
                    this.index--;
                    return this.array;
                }
                throw new NoSuchElementException();
        }
    }

    /**
     * Single-element form: size is 1 and array holds the element itself, which next and previous
     * return instead of an array slot.
     */
    public ArrayIterator(Object array, int index) {
        super(index, 1);
        this.mode = 1;
        this.array = array;
    }
}
