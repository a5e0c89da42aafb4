package app.wallpaper4

import app.coroutines.runSuspending
import app.settings2.MediaQueryCoroutine
import app.settings2.MediaType
import app.wallpaper9.Wallpaper

class WallpaperFavouriteMapper(
    private val fetcher: WallpaperFetcher,
) {
    /**
     * Loads one page of device media, images only unless the device supports live wallpapers, then sets
     * each item's favourite flag from the repository.
     */
    suspend operator fun invoke(pageSize: Int, pageOffset: Int): List<Wallpaper> {
        return (runSuspending(
                MediaQueryCoroutine(
                    fetcher.deviceMediaRepository,
                    if (fetcher.deviceInfoProvider.getDeviceInfo().isLiveWallpapersSupported) MediaType.ALL else MediaType.IMAGE,
                    pageOffset,
                    pageSize,
                    null
                )
            ) as Iterable<Wallpaper>).map { wallpaper ->
            wallpaper.copy(isFavourite = fetcher.favouriteWallpapersRepository.loadFavouriteById(wallpaper.id))
        }
    }
}
