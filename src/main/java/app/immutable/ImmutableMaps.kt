package app.immutable

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap

/** Read-only snapshots of maps (kotlinx immutable collections). */
object ImmutableMaps {
    @JvmStatic
    fun <K, V> toImmutable(map: Map<K, V>): ImmutableMap<K, V> = map.toImmutableMap()
}
