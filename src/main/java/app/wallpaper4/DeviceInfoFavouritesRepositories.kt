/*
 * Pairs the device environment with the favourite wallpapers repository in one holder.
 */
package app.wallpaper4

import app.settings2.DeviceEnvironment
import app.settings2.FavouriteWallpapersRepository

class DeviceInfoFavouritesRepositories(
    val deviceInfoRepository: DeviceEnvironment,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
)
