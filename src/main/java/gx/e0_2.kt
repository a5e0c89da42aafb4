package gx

/** WallpaperGroupsDeps, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 9). */
typealias e0_2 = app.wallpapers.WallpaperGroupsDeps
