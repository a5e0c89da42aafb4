package app.wallpaper2

import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperPreviewArguments

/** An effect of the couple wallpapers screen: where it goes next. */
abstract class WallpaperEvent

/** Back: the screen closes. */
object NoneEvent : WallpaperEvent() {
    override fun toString(): String = "NoneEvent"
}

/** The preview of [args] opens. */
data class OpenWallpaper(val args: WallpaperPreviewArguments) : WallpaperEvent()

/** What the user does on the couple wallpapers screen. */
abstract class WallpaperEvent2

/** Back was pressed. */
object BackClick : WallpaperEvent2() {
    override fun toString(): String = "BackClick"
}

/** The [wallpaper] at [index] was tapped. */
data class OnWallpaperClick(val index: Int, val wallpaper: Wallpaper) : WallpaperEvent2()
