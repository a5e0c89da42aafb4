package app.wallpaper9

/** The wallpaper list a preview was opened from. */
typealias WallpaperSource = WallpaperListType
