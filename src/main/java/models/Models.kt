package models

/** Which list a wallpaper is opened from. */
typealias WallpaperSource = app.wallpaper9.WallpaperListType

/** The kind of group a wallpaper is opened from. */
typealias OpenOrigin = app.wallpaper9.GroupType

/** The kind of a wallpaper. */
typealias WallpaperType = app.wallpaper9.ParallaxStyle

/** Where the preview opens: the list, the group and the wallpaper to start on. */
typealias WallpaperRoute = app.wallpaper9.WallpaperPreviewArguments

/** A named group of wallpapers shown together. */
data class WallpaperCollection(val id: String, val name: String, val imageUrl: String)
