/*
 * Read-only List over a fixed Object array, with lookups delegating to Kotlin array helpers and
 * iteration to ArrayIterator.
 */
package app.collection.persistent;

import java.util.ListIterator;

import kotlin.collections.ArraysKt;
import lists.IndexChecks;

public final class ImmutableArrayList extends AbstractImmutableList {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(new Object[0]);

    public final Object[] elements;

    /**
     * The given array reference is kept as is, so later writes to that array show through this
     * list.
     */
    public ImmutableArrayList(Object[] elements) {
        this.elements = elements;
    }

    @Override // java.util.List
    public Object get(int i) {
        IndexChecks.checkElementIndex(i, size());
        return this.elements[i];
    }

    @Override // app.collection.persistent.AbstractImmutableList
    public int getSize() {
        return this.elements.length;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Kotlin's indexOf compares with equals, accepts null and returns -1 when the value is
        // absent.
        return ArraysKt.indexOf(this.elements, obj);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        return ArraysKt.lastIndexOf(this.elements, obj);
    }

    @Override // java.util.List
    public ListIterator listIterator(int index) {
        // The index is checked as a cursor position before the iterator starts there.
        IndexChecks.checkPositionIndex(index, size());
        return new ArrayIterator(this.elements, index, size());
    }
}
