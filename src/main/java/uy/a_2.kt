package uy

/** WallpaperApi, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 28). */
typealias a_2 = app.settings2.WallpaperApi
