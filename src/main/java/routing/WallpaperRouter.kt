package routing

/** The wallpaper screens' router (see [app.routing.WallpaperRouter]). */
typealias WallpaperRouter = app.routing.WallpaperRouter
