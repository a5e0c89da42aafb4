package listutils

/** The shared empty list. */
@JvmField
val EmptyItems: List<Nothing> = emptyList()

/** A mutable copy of the collection, in its iteration order. */
fun <T> toMutableCopy(items: Collection<T>): MutableList<T> = ArrayList(items)

/** A mutable copy of the map, keeping its iteration order. */
fun <K, V> toMutableMapCopy(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)
