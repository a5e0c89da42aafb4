package app.settings

/** A wallpaper list's settings, as the list state keeps them (wallpaper.state.WallpaperListState.settings). */
typealias Settings = tj.BaseState
