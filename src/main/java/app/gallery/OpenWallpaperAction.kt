/*
 * Feedback event that carries the arguments for opening a wallpaper preview.
 */
package app.gallery

import app.wallpaper9.WallpaperPreviewArguments

data class OpenWallpaperAction(val args: WallpaperPreviewArguments) : FeedbackEvent() {

    override fun toString(): String = "OpenWallpaper(args=$args)"
}
