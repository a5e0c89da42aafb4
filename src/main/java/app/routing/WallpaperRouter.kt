package app.routing

import app.wallpaper9.WallpaperPreviewArguments

/** Opens the preview of wallpapers: the router a wallpaper list hands its chosen wallpaper to. */
interface WallpaperRouter {
    /** Opens the preview screen with [navArgs]. */
    fun postParams(navArgs: WallpaperPreviewArguments)
}
