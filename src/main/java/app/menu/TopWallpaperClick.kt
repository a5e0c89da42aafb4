package app.menu

import app.wallpaper9.Wallpaper

/** A click on a wallpaper of the top wallpapers row. */
data class TopWallpaperClick(
    @JvmField val wallpaper: Wallpaper
) : CollectionEvent()
