package autochangermodel

import app.wallpaper8.ScreenTarget

/** The screen that changed wallpapers are set on was picked. */
data class PagingFilter(val place: ScreenTarget) : FentaNixUiEvent
