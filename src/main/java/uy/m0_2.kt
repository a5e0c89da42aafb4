package uy

/** WallpaperFetcher, under the name the dependency module registers it by (a single instance, built by ServiceFactories kind 20). */
typealias m0_2 = app.settings2.WallpaperFetcher
