package w;

import androidx.collection.MutableIntObjectMap;

/**
 * An androidx.collection MutableIntObjectMap with the get (b) and set (h) of the compiled callers.
 */
public final class z_2 {
    public final MutableIntObjectMap a = new MutableIntObjectMap();

    public final Object b(int key) {
        return this.a.get(key);
    }

    public final void h(int key, Object value) {
        this.a.set(key, value);
    }
}
