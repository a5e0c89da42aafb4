package qw

/** The wallpapers gallery's navigator (ActionHandler implements it). */
typealias WallpaperRouter = app.routing.WallpaperRouter
