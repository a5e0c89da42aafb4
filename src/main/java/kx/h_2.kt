package kx

/** WallpaperRepositories, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 25). */
typealias h_2 = app.wallpaper.data.WallpaperRepositories
