package app.preview2

import app.wallpaper9.Wallpaper

/** What the preview screen tells its view model. */
sealed class PreviewEvent {
    /** Back was pressed; [ask] tells whether the user is to be asked before leaving. */
    class BACK_PRESSED(val ask: Boolean) : PreviewEvent()

    /** The swipe welcome hint was closed. */
    object DISMISS_WELCOME_SCREEN : PreviewEvent()
}

/** A wallpaper of the preview whose step failed with [error]. */
data class PreviewCommand(val wallpaper: Wallpaper, val error: Throwable)
