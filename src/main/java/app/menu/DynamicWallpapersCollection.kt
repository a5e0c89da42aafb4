package app.menu

import app.wallpaper9.Wallpaper

/**
 * Defaults give a disabled, empty collection under the fixed id DynamicWallpapers.
 */
data class DynamicWallpapersCollection(
    val isEnabled: Boolean = false,
    val wallpapers: List<Wallpaper> = emptyList(),
    val startIndex: Int = 0,
    val id: String = "DynamicWallpapers",
    /** The version of the remote config's dynamic wallpapers list that this collection follows. */
    val version: Int = 0,
)
