/*
 * Reports whether the repository returns any wallpaper at all for the query and parallax style on
 * this device. The device's screen DPI is passed along, or an empty string when it is null.
 */
package app.wallpaper4

import app.flow3.DeviceInfoProvider
import app.settings2.DeviceEnvironment
import app.settings2.WallpaperRepository
import app.wallpaper9.ParallaxStyle

class WallpaperAvailabilityChecker(
    private val wallpaperRepository: WallpaperRepository,
    deviceInfoRepository: DeviceEnvironment,
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    suspend fun isWallpaperAvailable(query: String, style: ParallaxStyle): Boolean {
        val deviceType = deviceInfoProvider.getDeviceInfo().screenDpi.orEmpty()
        return wallpaperRepository.fetchWallpapers(query, style, deviceType, 0, 0, 1)
            .isNotEmpty()
    }
}
