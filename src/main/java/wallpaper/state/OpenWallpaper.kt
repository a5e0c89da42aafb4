/*
 * Wraps a single WallpaperPreviewArguments value with data-class equality and copy.
 */
package wallpaper.state

import app.wallpaper9.WallpaperPreviewArguments

data class OpenWallpaper(val args: WallpaperPreviewArguments)
