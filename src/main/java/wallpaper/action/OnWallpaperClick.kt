/*
 * Click event carrying a wallpaper and its index, compared by value over both fields.
 */
package wallpaper.action

import app.wallpaper9.Wallpaper

class OnWallpaperClick ( val index: Int, val wallpaper: Wallpaper) : WallpaperEvent() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnWallpaperClick) return false

        if (wallpaper != other.wallpaper) return false
        if (index != other.index) return false

        return true
    }


    /**
     * The hash is 31 × wallpaper hash + index, which keeps it consistent with equals: a wallpaper
     * hash of 2 with index 3 gives 65.
     */
    override fun hashCode(): Int {
        var result = wallpaper.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        return "OnWallpaperClick(wallpaper=$wallpaper, index=$index)"
    }

}
