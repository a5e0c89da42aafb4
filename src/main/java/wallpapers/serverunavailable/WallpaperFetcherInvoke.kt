package wallpapers.serverunavailable

import androidx.paging.PagingData
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.flow.Flow

/** [WallpaperFetcher.loadWallpapers] in the call form of its use case name. */
operator fun WallpaperFetcher.invoke(
    args: WallpaperPreviewArguments,
    callback: Function1<Any?, Any?>,
): Flow<PagingData<Any>> = loadWallpapers(args, callback)
