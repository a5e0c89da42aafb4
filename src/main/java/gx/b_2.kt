package gx

/** ThreeDWallpapersDeps, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 13). */
typealias b_2 = app.wallpapers.ThreeDWallpapersDeps
