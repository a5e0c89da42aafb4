package resources

/** The fluid wallpaper service's installed layouts, built from its application context. */
typealias WallpaperResources = app.settings2.LayoutFileSource
