package app.collections

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap

/** The map as the preview state keeps its layouts: an immutable (persistent) map. */
fun <K, V> Map<K, V>.toLayoutMap(): PersistentMap<K, V> = toPersistentMap()
