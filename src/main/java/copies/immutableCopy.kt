package copies

import java.util.Collections

/** A read-only snapshot of the map: later changes to the source don't show in it. */
fun <K, V> immutableCopy(map: Map<K, V>): Map<K, V> = when (map.size) {
    0 -> emptyMap()
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
}
