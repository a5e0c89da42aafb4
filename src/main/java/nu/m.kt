package nu

/** DiskWallpaperGroupHolder, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 14). */
typealias m = app.wallpaper4.DiskWallpaperGroupHolder
