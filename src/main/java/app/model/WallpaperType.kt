package app.model

/** The kind of a wallpaper of a list: simple, live, layouts, Unity, fluid or dynamic. */
typealias WallpaperType = app.wallpaper9.ParallaxStyle
