package wallpaperscreen

import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import com.ramcosta.composedestinations.spec.Direction
import wallpaper.preview2.PreviewScreenDestination

/** The preview of one wallpaper, opened by its id. */
object WallpaperDestination {
    fun route(wallpaperId: String): Direction = PreviewScreenDestination.createRoute(
        WallpaperPreviewArguments(
            viewSource = WallpaperListType.RANDOM_WALLPAPER,
            initialWallpaperId = wallpaperId,
            id = wallpaperId,
        ),
        false,
    )
}
