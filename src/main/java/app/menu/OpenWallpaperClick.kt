/*
 * Menu UI event asking to open a wallpaper preview with the given arguments.
 */
package app.menu

import app.wallpaper9.WallpaperPreviewArguments

data class OpenWallpaperClick(val args: WallpaperPreviewArguments) : UiEvent() {

    override fun toString(): String = "OpenWallpaper(args=$args)"
}
