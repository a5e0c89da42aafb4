package coupleeffects

import model.WallpaperScreenParams

/** Opens the wallpaper screen with the given parameters; kind tells which list asked for it. */
data class OpenWallpaperEffect(val params: WallpaperScreenParams, val kind: Int)
