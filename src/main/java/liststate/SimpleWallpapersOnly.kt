package liststate

import tj.BaseState

/** The wallpaper list has a single kind of wallpapers, so no type tabs are shown. */
data object SimpleWallpapersOnly : BaseState()
