package cache

import coil3.disk.DiskCache as CoilDiskCache
import coil3.memory.MemoryCache
import okio.FileSystem
import okio.Path

/** A map from int keys, for caches indexed by position. */
class IntKeyedMap<V> {
    private val map = HashMap<Int, V>()

    operator fun get(key: Int): V? = map[key]

    operator fun set(key: Int, value: V) {
        map[key] = value
    }

    fun remove(key: Int): V? = map.remove(key)

    fun clear() = map.clear()

    val size: Int
        get() = map.size
}

/**
 * The strong level of the image memory cache: at most [maxSize] bytes, with evicted images kept
 * weakly in [secondary] until they are collected.
 */
class SizedCache(@JvmField val maxSize: Long, @JvmField val secondary: Any?)

/** The image memory cache: a strong level of [strong]'s size over a weak one. */
class TwoLevelCache(strong: SizedCache, secondary: Any?) :
    MemoryCache by MemoryCache.Builder().maxSizeBytes(strong.maxSize).strongReferencesEnabled(true)
        .weakReferencesEnabled(true).build()

/** The image disk cache: at most [maxSize] bytes in [directory] of [fileSystem]. */
class DiskCache(maxSize: Long, fileSystem: FileSystem, directory: Path) :
    CoilDiskCache by CoilDiskCache.Builder().fileSystem(fileSystem).directory(directory).maxSizeBytes(maxSize).build()
