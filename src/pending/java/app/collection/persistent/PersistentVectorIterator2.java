/*
 * Mutable list iterator over a PersistentVector2 whose elements are split between a trie under
 * root and a tail array. Positions below the trie size are read through the TrieIterator in
 * leafIterator, and the rest come straight from the tail. It snapshots the vector's modCount and
 * checks it on every operation; its own add, remove and set call the vector and then resync size,
 * modCount and the trie iterator through updateLeaf. lastReturned is the index last returned by
 * next or previous, or -1 when remove and set are not allowed.
 */
package app.collection.persistent;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentVectorIterator2 extends BaseListIterator {

    public final PersistentVector2 vector;
    public int modCount;
    public int lastReturned = -1;

    public TrieIterator leafIterator;

    public PersistentVectorIterator2(PersistentVector2 vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.modCount = vector.getModCount();
        updateLeaf();
    }

    public final void checkForComodification() {
        // A mismatch means the vector changed through something other than this iterator.
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        checkForComodification();
        this.vector.add(this.index, obj);
        // The cursor moves past the inserted element and lastReturned is cleared, so remove or set
        // need another next or previous first.
        this.index++;
        this.size = this.vector.getSize();
        this.modCount = this.vector.getModCount();
        this.lastReturned = -1;
        updateLeaf();
    }

    public final void updateLeaf() {
        Object[] buffer = this.vector.root;
        if (buffer == null) {
            this.leafIterator = null;
            return;
        }

        // Number of elements held in the trie; the remaining ones are in the tail
        int bufferSize = (this.vector.size - 1) & ~0x1f;
        int index = this.index;
        // A cursor inside the tail is clamped to the trie size, which leaves the trie iterator at
        // its end.
        if (index > bufferSize) {
            index = bufferSize;
        }

        int height = this.vector.rootShift / 5 + 1;

        TrieIterator iterator = this.leafIterator;
        if (iterator == null) {
            this.leafIterator = new TrieIterator(
                buffer,
                index, bufferSize,
                height
            );
        } else {
            iterator.index = index;
            iterator.size = bufferSize;
            iterator.height = height;
            Object[] objArr = iterator.path;
            if (objArr.length < height) {
                iterator.path = new Object[height];
            }
            Object[] objArr2 = iterator.path;
            objArr2[0] = buffer;
            // At the trie end the path is filled for the last element, index - 1, with the
            // right-edge flag set.
            int atEnd = index == bufferSize ? 1 : 0;
            iterator.isInRightEdge = atEnd != 0;
            iterator.fillPath(index - atEnd, 1);
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator != null) {
            // Once the trie is exhausted, the remaining elements come from the tail
            if (!trieIterator.hasNext()) {
                Object[] tail = this.vector.tail;
                int current = this.index;
                this.index = current + 1;
                // Tail reads are offset by the trie size: with 64 elements in the trie, index 66
                // reads tail[2].
                return tail[current - trieIterator.size];
            }
            this.index++;
            return trieIterator.next();
        }
        // With no root, every element lives in the tail and is indexed directly.
        Object[] tail2 = this.vector.tail;
        int current = this.index;
        this.index = current + 1;
        return tail2[current];
    }

    @Override // java.util.ListIterator
    public Object previous() {
        Object[] tail;
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index - 1;
        TrieIterator trieIterator = this.leafIterator;
        if (trieIterator != null) {
            int trieSize = trieIterator.size;
            // Positions up to the trie size step back through the trie; above it, an index of 65
            // with trieSize 64 gives current 64, which reads tail[0].
            if (this.index <= trieSize) {
                this.index--;
                return trieIterator.previous();
            }
            int current = this.index - 1;
            this.index = current;
            tail = this.vector.tail;
            return tail[current - trieSize];
        }
        int current = this.index - 1;
        this.index = current;
        tail = this.vector.tail;
        return tail[current];
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        PersistentVector2 persistentVector2 = this.vector;
        int removed = this.lastReturned;
        persistentVector2.removeAt(removed);
        int last = this.lastReturned;
        // After next, the removed element lies before the cursor, so the cursor steps back onto
        // its index; after previous, the cursor is already there.
        if (last < this.index) {
            this.index = last;
        }
        this.size = this.vector.getSize();
        this.modCount = this.vector.getModCount();
        this.lastReturned = -1;
        updateLeaf();
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        PersistentVector2 persistentVector2 = this.vector;
        int position = this.lastReturned;
        // lastReturned is kept, so set can be repeated, and the size does not change, so only
        // modCount and the trie iterator are refreshed.
        persistentVector2.set(position, obj);
        this.modCount = this.vector.getModCount();
        updateLeaf();
    }
}
