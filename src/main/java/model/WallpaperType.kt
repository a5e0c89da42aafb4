package model

/** The kind of wallpaper group (wallpapers.model.WallpaperType of the app). */
typealias WallpaperType = app.wallpaper9.GroupType
