/*
 * Event wrapping WallpaperPreviewArguments; its equality, hash and text all delegate to those
 * arguments alone.
 */
package wallpaper.action

import app.wallpaper9.WallpaperPreviewArguments

class OpenWallpaper(
    val args: WallpaperPreviewArguments
) : ShareEvent() {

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
