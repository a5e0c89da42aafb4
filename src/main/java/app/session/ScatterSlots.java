package app.session;

import androidx.collection.ScatterSet;

/** Reads a scatter set's slot arrays, which the collection library publishes for its inline loops. */
final class ScatterSlots {
    private ScatterSlots() {
    }

    static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }

    static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }
}
