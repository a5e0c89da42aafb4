package app.wallpaper.model

/** A wallpaper as the preview shows and downloads it. */
typealias WallpaperInfo = app.wallpaper9.WallpaperInfo2
