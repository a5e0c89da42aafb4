package app.navtype

/** The nav type of a wallpaper list's "wallpaperType" argument (wallpaper.preview2.FunctionDispatcher kind 3): the style's constant name. */
val WallpaperNavType get() = yk.wallpaperTypeNavType
