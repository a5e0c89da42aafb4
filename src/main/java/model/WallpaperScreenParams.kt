package model

/** Arguments of the wallpaper preview screen. */
typealias WallpaperScreenParams = app.wallpaper9.WallpaperPreviewArguments
