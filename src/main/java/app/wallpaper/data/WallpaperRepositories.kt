/*
 * Groups the dependencies DataLoader reads from, although DataLoader collects only from the
 * favourites, preferences and AdManager members, not the remote config.
 */
package app.wallpaper.data

import app.actions.AdManager
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig

class WallpaperRepositories(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
    val purchasesManager: AdManager
)
