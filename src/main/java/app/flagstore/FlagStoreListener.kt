package app.flagstore

import java.util.Collections

/** A flag registry's listener that writes switched flags to its [store]. */
class FlagStoreListener(val store: Store = Store()) {

    /** Flags by key; a key not stored counts as off. */
    class Store {
        val states: MutableMap<Any?, Boolean> = Collections.synchronizedMap(HashMap())

        fun update(key: Any?, value: Boolean) {
            states[key] = value
        }
    }
}
