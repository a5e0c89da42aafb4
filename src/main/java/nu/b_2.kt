package nu

/** WallpaperAvailabilityChecker, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 17). */
typealias b_2 = app.wallpaper4.WallpaperAvailabilityChecker
