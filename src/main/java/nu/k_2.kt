package nu

/** DeviceInfoFavouritesRepositories, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 18). */
typealias k_2 = app.wallpaper4.DeviceInfoFavouritesRepositories
