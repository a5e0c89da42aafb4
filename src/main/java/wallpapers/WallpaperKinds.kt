package wallpapers

/** The kind of a wallpaper: simple, live, dynamic and the others of [app.wallpaper9.ParallaxStyle]. */
typealias WallpaperKind = app.wallpaper9.ParallaxStyle

/** Whether a feature toggle is switched on. */
enum class FeatureStatus { ENABLED, DISABLED }
