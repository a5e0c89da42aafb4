package app.wallpaper9

/** The kind of a wallpaper (simple, live, layouts, Unity, fluid or dynamic); it picks the badge on the card. */
typealias WallpaperType = ParallaxStyle
