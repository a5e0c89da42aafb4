package app.wallpaper.model

/** The kind of a wallpaper (simple, live, layouts, Unity, fluid, dynamic). */
typealias WallpaperType = app.wallpaper9.ParallaxStyle
