package app.wallpaper9

/** The layout of a wallpaper (dynamic, fluid, HD, parallax, Unity or video), as its serializer names it. */
typealias Layout = WallpaperInfo2
