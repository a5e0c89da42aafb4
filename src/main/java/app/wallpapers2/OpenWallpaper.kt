/*
 * Event that asks for the preview of the given arguments to be opened.
 */
package app.wallpapers2

import app.wallpaper9.WallpaperPreviewArguments

class OpenWallpaper(val args: WallpaperPreviewArguments) : WallpapersCollectionEvent() {


    /**
     * Two events are equal exactly when their args are equal, and hashCode uses args alone, so
     * equal events hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenWallpaper) return false

        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "OpenWallpaper(args=$args)"
    }
}
