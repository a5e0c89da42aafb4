package engine

/** The Unity wallpaper's engine, under the name its coroutines cast it to. */
typealias UnityWallpaperEngine = app.wallpaper3.WallpaperEngine
