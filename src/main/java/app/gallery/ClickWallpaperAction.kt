/*
 * UI event carrying the tapped wallpaper and its list position, printed as ClickWallpaper.
 */
package app.gallery

import app.wallpaper9.Wallpaper

data class ClickWallpaperAction(
    val itemIndex: Int,
    val wallpaper: Wallpaper,
) : UiEvent() {

    override fun toString(): String = "ClickWallpaper(itemIndex=$itemIndex, wallpaper=$wallpaper)"
}
