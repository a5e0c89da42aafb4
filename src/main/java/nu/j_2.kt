package nu

/** DeviceCacheFavouritesRepositories, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 11). */
typealias j_2 = app.wallpaper4.DeviceCacheFavouritesRepositories
