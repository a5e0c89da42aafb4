package f00

/** WallpaperPaddingsViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 27). */
typealias c_2 = wallpaper.paddings.WallpaperPaddingsViewModel
