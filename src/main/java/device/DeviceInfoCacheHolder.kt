/*
 * Pairs a wallpaper file cache with a device info provider as one dependency.
 */
package device

import app.flow3.DeviceInfoProvider
import app.settings2.WallpaperFileCache

class DeviceInfoCacheHolder(
    val deviceCacheRepository: WallpaperFileCache,
    val deviceInfoProvider: DeviceInfoProvider
)
