package app.wallpapergroups

/** Gives the wallpaper groups stored on the device (the collections loader's first step). */
typealias GetWallpaperGroups = app.wallpaper4.DiskWallpaperGroupHolder
