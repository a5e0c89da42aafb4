package nu

/** WallpaperFetcher2, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 19). */
typealias s_2 = app.wallpaper4.WallpaperFetcher2
