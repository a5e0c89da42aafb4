package model

/** The wallpaper list a screen was opened from. */
typealias WallpaperSource = app.wallpaper9.WallpaperListType
