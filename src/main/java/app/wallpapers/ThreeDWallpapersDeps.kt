/*
 * Carries the collaborators that ThreeDWallpapersLoader reads (wallpaper use cases, preferences
 * and device info) and builds the localized title of the 3D collection.
 */
package app.wallpapers

import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper4.WallpaperUseCases
import app.wallpaper9.LocalizedValue

class ThreeDWallpapersDeps(
    val getWallpapersUseCase: WallpaperUseCases,
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val deviceInfoProvider: DeviceInfoProvider,
) {

    /**
     * Every language field gets the same "3D" text, so the title reads identically in all
     * supported locales.
     */
    fun buildThreeDWallpaperInfo(): LocalizedValue {
        return LocalizedValue(
            en = "3D",
            br = "3D",
            es = "3D",
            `in` = "3D",
            pt = "3D",
            ru = "3D",
            fr = "3D",
            tr = "3D",
            ar = "3D",
            it = "3D",
            fa = "3D",
            ur = "3D",
        )
    }
}
