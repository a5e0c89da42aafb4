package model

import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperCatalog
import app.wallpaper9.WallpaperTheme

/** The dynamic (time-of-day) wallpaper presets the app ships, from [WallpaperCatalog]. */
object DynamicWallpaperPreset {
    /** Every preset, in catalog order. */
    val all: List<WallpaperTheme> get() = WallpaperCatalog.wallpaperModels

    /** The wallpaper item a preset is listed as. */
    fun toItem(preset: WallpaperTheme): Wallpaper = WallpaperCatalog.buildModel(preset)
}
