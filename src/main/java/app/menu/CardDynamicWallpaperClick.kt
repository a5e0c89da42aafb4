/*
 * A CollectionEvent carrying one Wallpaper, readable as a public field or through getWallpaper().
 */
package app.menu

import app.wallpaper9.Wallpaper

data class CardDynamicWallpaperClick(
    @JvmField val wallpaper: Wallpaper
) : CollectionEvent() {
    fun getWallpaper(): Wallpaper {
        return wallpaper
    }
}
