package wallpaper

/** Where a wallpaper is installed. */
typealias WallpaperTarget = app.wallpaper8.ScreenTarget
