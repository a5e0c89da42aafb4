package app.wallpaper.events

import app.wallpaper9.WallpaperPreviewArguments

/** Opens the preview with [args] (app.couple.ScreenFactory's kind 1, which no caller builds yet). */
data class OpenWallpaper(val args: WallpaperPreviewArguments)
