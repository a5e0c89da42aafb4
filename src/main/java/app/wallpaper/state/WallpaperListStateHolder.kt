package app.wallpaper.state

import app.download.LayoutState

/** The state of a wallpaper list whose items load one by one: each item's state by wallpaper id. */
data class WallpaperListStateHolder(val items: Map<String, LayoutState> = emptyMap())
