package wallpaper.action

/** An effect of the share flow: it is cancelled, or a wallpaper opens ([OpenWallpaper]). */
abstract class ShareEvent

/** The share was cancelled: the session closes. */
object ShareCancel : ShareEvent() {
    override fun toString(): String = "ShareCancel"
}

/** What the user does on a wallpaper list of the share flow ([OnWallpaperClick]). */
abstract class WallpaperEvent
