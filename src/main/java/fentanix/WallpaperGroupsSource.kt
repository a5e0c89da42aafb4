/*
 * Bundles the scheduler, remote config, preferences, group loader and favourites repository that
 * the wallpaper group filter reads from.
 */
package fentanix

import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper4.DiskWallpaperGroupHolder
import dradenia.FentanixScheduler

class WallpaperGroupsSource(
    val fentaNixUtil: FentanixScheduler,
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val getWallpaperGroupsUseCase: DiskWallpaperGroupHolder,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository
) {
    companion object {
        /**
         * Category groups with these names are dropped before groups are offered.
         */
        val excludedCategories = listOf("Couple", "Double")
    }
}
