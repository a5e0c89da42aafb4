package uy

/** WallpaperMediaQuery, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 29). */
typealias i_2 = app.settings2.WallpaperMediaQuery
