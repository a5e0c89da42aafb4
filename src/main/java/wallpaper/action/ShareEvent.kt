package wallpaper.action

/** An effect of the share flow: it is cancelled, or a wallpaper opens ([OpenWallpaper]). */
abstract class ShareEvent

/** The share was cancelled: the session closes. */
object ShareCancel : ShareEvent() {
    override fun toString(): String = "ShareCancel"
}

/**
 * What the user does on the fluid wallpapers list: a card tap ([OnWallpaperClick]) or back
 * ([ActionSelect]).
 */
abstract class WallpaperEvent : app.wallpaper.data.FluidWallpaperEvent
