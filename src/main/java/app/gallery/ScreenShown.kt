package app.gallery

/** A wallpaper list screen was opened: its content loads (ActionCoroutine kind 0). */
data object ScreenShown : ScreenAction()
