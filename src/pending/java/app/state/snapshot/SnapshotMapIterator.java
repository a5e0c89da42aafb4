/*
 * Base for iterators over a SnapshotStateMap's entries, keeping one entry of lookahead in next and
 * the last returned entry in previous. remove deletes previous's key through the map, but only
 * while the map's modCount equals the count this iterator last saw.
 */
package app.state.snapshot;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public abstract class SnapshotMapIterator {
    public int modCount;
    public Map.Entry next;
    public final Iterator iterator;
    public final SnapshotStateMap map;
    public Map.Entry previous;

    public SnapshotMapIterator(SnapshotStateMap snapshotStateMap, Iterator iterator) {
        this.map = snapshotStateMap;
        this.iterator = iterator;
        this.modCount = snapshotStateMap.currentRecord().modCount;
        // Primes next so hasNext is correct before the first call.
        advance();
    }

    public final void advance() {
        this.previous = this.next;
        Iterator it = this.iterator;
        this.next = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    public final boolean hasNext() {
        return this.next != null;
    }

    public final void remove() {
        SnapshotStateMap snapshotStateMap = this.map;
        if (snapshotStateMap.currentRecord().modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry entry = this.previous;
        if (entry == null) {
            throw new IllegalStateException();
        }
        snapshotStateMap.remove(entry.getKey());
        // Clearing previous makes a second remove without an advance throw. Refreshing modCount
        // lets this iterator's own removal pass the next check.
        this.previous = null;
        this.modCount = snapshotStateMap.currentRecord().modCount;
    }
}
