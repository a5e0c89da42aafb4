package app.banner

/** A category of wallpapers shown as a card: a wallpaper group. */
typealias Category = app.wallpaper9.WallpaperGroup
