package gx

/** InteractiveWallpaperDependencies, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 6). */
typealias k_2 = app.wallpapers.InteractiveWallpaperDependencies
