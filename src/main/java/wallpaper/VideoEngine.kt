package wallpaper

/** The video wallpaper's engine, under the name its settings coroutine casts it to. */
typealias VideoEngine = VideoWallpaperEngine
