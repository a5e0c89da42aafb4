package wallpaper.scene

/**
 * The scene parameters for [theme] in their compiled default-argument form: each set bit of
 * [defaults] (bit 2 is the time of day) keeps that parameter's default.
 */
fun WallpaperState(theme: WallpaperTheme, timeOfDay: Float, defaults: Int): WallpaperSceneParams =
    if (defaults and 4 != 0) WallpaperSceneParams(theme) else WallpaperSceneParams(theme, timeOfDay = timeOfDay)
