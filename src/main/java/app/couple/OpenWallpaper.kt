package app.couple

import app.wallpaper9.WallpaperPreviewArguments

/** Opens the preview with [args] (ScreenFactory's kind 0, which no caller builds yet). */
data class OpenWallpaper(val args: WallpaperPreviewArguments)
