package gx

/** WallpaperCollectionsLoader, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 6). */
typealias r_2 = app.wallpapers.WallpaperCollectionsLoader
