/*
 * Groups the collaborators that DeviceGalleryLoader reads: remote config, device info for
 * live-wallpaper support, the media query repository and the storage permission checker. Its
 * constructor is internal to the module.
 */
package app.wallpapers

import app.access.StoragePermissionChecker
import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperMediaQuery
import app.wallpaper4.WallpaperUseCases

class DeviceGalleryDeps internal constructor(
    getWallpapersUseCase: WallpaperUseCases,
    val remoteConfigRepository: RemoteConfig,
    preferencesRepository: PreferencesRepository,
    val deviceInfoProvider: DeviceInfoProvider,
    val deviceMediaRepository: WallpaperMediaQuery,
    val mediaPermissionsUtil: StoragePermissionChecker,
)
