package wallpaperlistevents

import app.wallpaper9.Wallpaper

/** What the user does on a wallpaper list screen. */
sealed interface WallpaperListEvent

/** Close was tapped. */
data object ListCloseClicked : WallpaperListEvent

/** The [wallpaper] at [position] was tapped. */
data class ListWallpaperSelected(val wallpaper: Wallpaper, val position: Int) : WallpaperListEvent
