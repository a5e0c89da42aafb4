package w;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;

/**
 * androidx.collection's int-object map helpers under the name the compiled callers use.
 */
public final class o_2 {
    private o_2() {
    }

    /** The shared empty map. */
    public static IntObjectMap a() {
        return IntObjectMapKt.emptyIntObjectMap();
    }
}
