package wallpapers.home.composable.tabs.fluids.model

import app.wallpaper9.Wallpaper

/** Input of the home screen's fluids tab. */
sealed interface HomeFluidsTabEvent {
    /** A fluid wallpaper of the grid was tapped; [index] is its place in the paged list. */
    data class WallpaperClick(val wallpaper: Wallpaper, val index: Int) : HomeFluidsTabEvent
}
