package wallpaper

/** A wallpaper the installer can set: its title is the file or link it is set from. */
typealias WallpaperSource = app.wallpaper9.WallpaperInfo2
