package app.wallpaper4

/** Gives the wallpaper groups stored on the device. */
typealias GetWallpaperGroupsUseCase = DiskWallpaperGroupHolder
