/*
 * Bundles the repositories and the device-info provider that the daily wallpaper compilation reads
 * from. It also holds a shared list of group names that the compilation filters out before
 * sampling.
 */
package app.wallpaper4

import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.TodayTopWallpapersRepository
import app.settings2.WallpaperFetcher
import app.settings2.DatabaseQuery
import app.flow3.DeviceInfoProvider

class CompilationDependencies(
    val todayCompilationRepository: TodayTopWallpapersRepository,
    val wallpaperRepository: WallpaperFetcher,
    val diskWallpaperGroupRepository: DatabaseQuery,
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val deviceInfoProvider: DeviceInfoProvider
) {
    companion object {
        /**
         * Matched exactly and case-sensitively against group names in WallpaperCompilationJob.
         */
        val excludedGroups = listOf("Islam", "Christian")
    }
}
