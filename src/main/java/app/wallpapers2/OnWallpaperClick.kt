/*
 * Intent carrying a tapped wallpaper and its position in the list, compared by value.
 */
package app.wallpapers2

import app.wallpaper9.Wallpaper

class OnWallpaperClick(
    val index: Int,
    val wallpaper: Wallpaper
) : ImagesSearchIntent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnWallpaperClick) return false

        // Both the wallpaper and the index must match, so the same wallpaper at another position
        // counts as a different click.
        if (wallpaper != other.wallpaper) return false

        return index == other.index
    }

    override fun hashCode(): Int {
        return wallpaper.hashCode() * 31 + index.hashCode()
    }

    override fun toString(): String {
        return "OnWallpaperClick(wallpaper=$wallpaper, index=$index)"
    }
}
