package nu

/** WallpaperFetcher, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 9). */
typealias e0_2 = app.wallpaper4.WallpaperFetcher
