package nu

/** WallpaperUseCases, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 20). */
internal typealias o_2 = app.wallpaper4.WallpaperUseCases
