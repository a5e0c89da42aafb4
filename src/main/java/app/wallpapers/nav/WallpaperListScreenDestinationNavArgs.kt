package app.wallpapers.nav

import app.wallpaper9.ParallaxStyle

/**
 * Arguments class for the wallpaper list screen.
 */
data class WallpaperListScreenDestinationNavArgs(
    val groupId: String,
    val wallpaperType: ParallaxStyle,
    val isNeedShowTabs: Boolean,
)
