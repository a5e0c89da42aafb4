package wallpaper.scene

/** One image layer of a dynamic wallpaper theme: its file, kind and crop. */
typealias RequestContext = WallpaperSource
