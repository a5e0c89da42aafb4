/*
 * Loads one page of wallpapers for a collection on the Default dispatcher, marks each with its
 * favourite state, and clears premium flags according to remote config. Device info decides
 * whether the requested style can be shown at all. The fetch result may be shuffled, and then each
 * item is copied with favourite and premium values. Any failure in fetching or mapping yields an
 * empty list.
 */
package app.wallpaper4

import app.settings2.DeviceEnvironment
import app.settings2.FavouriteWallpapersRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperFetcher
import app.settings2.fetchWallpapers
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperUseCases(
    val wallpaperRepository: WallpaperFetcher,
    val deviceInfoRepository: DeviceEnvironment,
    val remoteConfigRepository: RemoteConfig,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
) {
    suspend fun collectWallpapers(
        collectionId: String,
        type: ParallaxStyle,
        page: Int,
        limit: Int,
        shuffleByDefault: Boolean = false,
    ): List<Wallpaper> =
        withContext(Dispatchers.Default) {
            val deviceInfo = deviceInfoRepository.loadDeviceInfo()
            // Without live wallpaper support only SIMPLE is served; any other style returns an
            // empty list.
            if (deviceInfo.isLiveWallpapersSupported || type == ParallaxStyle.SIMPLE) {
                // Exceptions from fetching, favourite lookup or config reads are caught by
                // getOrElse below.
                runCatching {
                    wallpaperRepository.fetchWallpapers(
                        collectionId = collectionId,
                        type = type,
                        resolution = deviceInfo.screenDpi,
                        limit = limit,
                        page = 0,
                        sort = page,
                    ).let {
                        if (shuffleByDefault) {
                            // Seeding with limit makes the order repeat for the same list and
                            // limit.
                            it.shuffled(Random(limit.toLong()))
                        } else {
                            it
                        }
                    }.map {
                        val isFavourite =
                            favouriteWallpapersRepository.loadFavouriteById(it.id)
                        // With premium turned off remotely, every wallpaper is marked non-premium.
                        var finalWallpaper =
                            if (remoteConfigRepository.isPremiumEnabled()) {
                                it.copy(isFavourite = isFavourite)
                            } else {
                                it.copy(isFavourite = isFavourite, isPremium = false)
                            }
                        // 3D wallpapers offered for amethysts are not treated as premium
                        if (finalWallpaper.type == ParallaxStyle.UNITY &&
                            remoteConfigRepository.isWallpaper3dForAmethystsEnabled()
                        ) {
                            finalWallpaper = finalWallpaper.copy(isFavourite = isFavourite, isPremium = false)
                        }
                        finalWallpaper
                    }
                }.getOrElse { emptyList() }
            } else {
                emptyList()
            }
        }
}
