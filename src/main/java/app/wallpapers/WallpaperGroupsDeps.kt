/*
 * Bundles the preferences, collection-loading and device-info dependencies that
 * WallpaperGroupsLoader reads through its deps field.
 */
package app.wallpapers

import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository

class WallpaperGroupsDeps(
    val preferencesRepository: PreferencesRepository,
    val getWallpapersGroupsUseCase: WallpaperCollectionsLoader,
    val deviceInfoProvider: DeviceInfoProvider
)
