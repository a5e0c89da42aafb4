/*
 * Builds a Coil cache chosen by index: 0 gives a memory cache sized at 0.5 of available memory,
 * and any other index gives a disk cache in cacheDir/image_cache sized at 0.05 of disk space.
 */
package app.core

import android.content.Context
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.memory.MemoryCache

class CacheFactory(val context: Context, val index: Int) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> MemoryCache.Builder()
            .maxSizePercent(context, 0.5)
            .build()
        else -> {
            context.cacheDir.resolve("image_cache")
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.05)
                .build()
        }
    }
}
