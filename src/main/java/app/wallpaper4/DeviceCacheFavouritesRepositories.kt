/*
 * Holds a wallpaper file cache together with the favourite wallpapers repository.
 */
package app.wallpaper4

import app.settings2.FavouriteWallpapersRepository
import app.settings2.WallpaperFileCache

class DeviceCacheFavouritesRepositories(
    val deviceCacheRepository: WallpaperFileCache,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
)
