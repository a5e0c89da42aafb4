package imageloading

import coil3.EventListener
import coil3.disk.DiskCache
import okio.FileSystem

/**
 * Default parts of an image loader that the builder was not given: [index] 0 the event listener
 * factory (no listener), any other index the shared disk cache in the system's temporary folder.
 */
class DefaultProvider(@JvmField val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> EventListener.Factory.NONE
        else -> sharedDiskCache
    }

    companion object {
        /** One disk cache for the process: two caches over one folder would corrupt each other. */
        val sharedDiskCache: DiskCache by lazy {
            DiskCache.Builder()
                .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "image_cache")
                .build()
        }
    }
}
