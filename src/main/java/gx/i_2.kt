package gx

/** RemoteConfigWallpaperFetcher, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 3). */
typealias i_2 = app.wallpapers.RemoteConfigWallpaperFetcher
