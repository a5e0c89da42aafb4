/*
 * Groups RemoteConfig and FavouriteWallpapersRepository so both travel as one constructor
 * argument.
 */
package app.wallpaper.data

import app.settings2.FavouriteWallpapersRepository
import app.settings2.RemoteConfig

class RepositoryBundle(
    val remoteConfigRepository: RemoteConfig,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository
)
