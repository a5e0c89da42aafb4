package uy

/** WallpaperFileCache, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 25). */
typealias d_2 = app.settings2.WallpaperFileCache
