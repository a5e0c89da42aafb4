package reuse

import java.lang.ref.WeakReference

/**
 * The second level of the memory cache: keeps values only weakly, so an entry evicted from the
 * strong level can still be found while something else holds it. The kind tells which cache owns it.
 */
class SecondaryCache(@JvmField val kind: Int) {
    private val entries = LinkedHashMap<Any, WeakReference<Any>>()

    @Synchronized
    operator fun get(key: Any): Any? {
        val value = entries[key]?.get()
        if (value == null) entries.remove(key)
        return value
    }

    @Synchronized
    operator fun set(key: Any, value: Any) {
        entries[key] = WeakReference(value)
    }

    @Synchronized
    fun remove(key: Any): Boolean = entries.remove(key) != null

    @Synchronized
    fun clear() = entries.clear()

    @Synchronized
    fun keys(): Set<Any> = entries.keys.toSet()
}
