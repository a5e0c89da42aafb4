package app.wallpaper4

import app.settings2.FavouriteWallpapersRepository
import app.settings2.RemoteConfig
import app.wallpaper9.GroupType

/**
 * What the page providers ([QueryCacheProvider], [FavouriteItemsProvider]) read of the
 * [WallpaperFetcher] that builds them: the remote config, the favourites repository and the
 * native ad count of a group.
 */
abstract class WallpaperEnvironment(
    @JvmField val remoteConfig: RemoteConfig,
    @JvmField val favouritesRepository: FavouriteWallpapersRepository,
) {
    abstract fun indexFor(groupType: GroupType?): Int
}
