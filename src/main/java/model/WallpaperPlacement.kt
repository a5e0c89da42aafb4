package model

/** Where a wallpaper is set: home screen, lock screen or both. */
typealias WallpaperPlacement = app.wallpaper9.WallpaperTarget
