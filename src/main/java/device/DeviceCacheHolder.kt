/*
 * Wraps one wallpaper file cache so it can be passed as a single dependency.
 */
package device

import app.settings2.WallpaperFileCache

class DeviceCacheHolder(
    val deviceCacheRepository: WallpaperFileCache
)
