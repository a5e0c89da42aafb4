package model

/** Wallpaper style of a list (simple, live, layouts, ...). */
typealias WallpaperMode = app.wallpaper9.ParallaxStyle
