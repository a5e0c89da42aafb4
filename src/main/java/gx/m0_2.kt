package gx

/** WallpaperGroupsDependencies, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 16). */
typealias m0_2 = app.wallpapers.WallpaperGroupsDependencies
