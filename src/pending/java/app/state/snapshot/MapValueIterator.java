/*
 * Iterates the values of a SnapshotStateMap. next throws IllegalStateException once entries run
 * out, and it advances before returning so the base class remove can still reach the returned
 * entry.
 */
package app.state.snapshot;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapValueIterator extends SnapshotMapIterator implements Iterator, KMappedMarker {
    @Override
    public final Object next() {
        Map.Entry entry = this.next;
        if (entry == null) {
            throw new IllegalStateException();
        }
        advance();
        return entry.getValue();
    }

    public MapValueIterator(SnapshotStateMap snapshotStateMap, Iterator iterator) {
        super(snapshotStateMap, iterator);
    }
}
