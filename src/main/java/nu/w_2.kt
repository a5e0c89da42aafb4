package nu

/** WallpaperRepositories, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 13). */
typealias w_2 = app.wallpaper4.WallpaperRepositories
