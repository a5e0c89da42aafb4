/*
 * Produces the 3D preview collection. It checks the remote 3D flag, then decides eligibility from
 * device capability, the remote display-restriction mode and the user's heavy-wallpaper
 * preference. It then picks five consecutive wallpapers from a random offset. Every failure,
 * including ineligibility, becomes a default Real3dCollection in the catch.
 */
package app.wallpapers

import app.menu.Real3dCollection
import app.wallpaper9.ParallaxStyle
import app.settings2.RemoteConfig
import kotlinx.coroutines.flow.first

class ThreeDWallpapersLoader(
    private val source: ThreeDWallpapersDeps,
) {

    suspend fun load(): Real3dCollection {
        return try {
            if (!RemoteConfig.isWallpapers3dEnabled()) {
                throw IllegalStateException("3d wallpapers disabled")
            }

            val deviceInfo = source.deviceInfoProvider.getDeviceInfo()
            val is3DSupported = deviceInfo.is3DWallpapersSupported
            val isDeviceLow = deviceInfo.isDeviceLow
            // Only the first emitted preferences value is read, so later changes to the setting do
            // not affect this result.
            val heavyAllowedByUser = source.preferencesRepository.appPrefs.first().isHeavyWallpapersEnabled

            // Any mode other than the two named strings, including an unknown value, goes to the
            // else branch.
            val isEnabled = when (RemoteConfig.getDisplayRestrictedWallpapers()) {
                "on_powerful_devices" -> !isDeviceLow && is3DSupported
                "on_all_devices" -> is3DSupported
                // On low devices the user's heavy-wallpapers preference decides
                else -> if (isDeviceLow && is3DSupported) heavyAllowedByUser else !isDeviceLow && is3DSupported
            }

            if (!isEnabled) {
                throw IllegalStateException("3d wallpapers disabled")
            }

            val allSlices = source.getWallpapersUseCase.collectWallpapers("3d", ParallaxStyle.UNITY, 0, 0)
            // Example: 20 slices give size 20 and maxOffset 15, so subList(offset, offset +
            // 5) stays within bounds.
            val maxOffset = allSlices.size - 5
            // With fewer than five slices the range is empty and random() throws, which the catch
            // maps to the default collection; exactly five slices give offset 0.
            val offset = (0..maxOffset).random()

            Real3dCollection(
                id = "3d",
                name = "3D",
                title = source.buildThreeDWallpaperInfo(),
                previewWallpapers = allSlices.subList(offset, offset + 5),
                startIndex = offset,
                isEnabled = true,
            )
        } catch (e: Throwable) {
            Real3dCollection()
        }
    }
}
