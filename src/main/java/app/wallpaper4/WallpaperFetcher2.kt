/*
 * Submits a wallpaper by id together with the device id loaded from the device environment,
 * returning the result of submitWallpaper.
 */
package app.wallpaper4

import app.settings2.WallpaperFetcher
import app.settings2.submitWallpaper
import app.settings2.DeviceEnvironment

class WallpaperFetcher2(
    private val wallpaperRepository: WallpaperFetcher,
    private val deviceInfoRepository: DeviceEnvironment
) {
    suspend operator fun invoke(wallpaperId: String) =
        wallpaperRepository.submitWallpaper(wallpaperId, deviceInfoRepository.loadDeviceInfo().deviceId)
}
