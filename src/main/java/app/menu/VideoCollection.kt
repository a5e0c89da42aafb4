/*
 * Same shape and defaults as Real3dCollection: a no-argument instance is disabled, has no preview
 * wallpapers and starts at index zero.
 */
package app.menu

import app.wallpaper9.LocalizedValue
import app.wallpaper9.Wallpaper

data class VideoCollection(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val title: LocalizedValue = LocalizedValue(),
    @JvmField val previewWallpapers: List<Wallpaper> = emptyList(),
    @JvmField val startIndex: Int = 0,
    @JvmField val isEnabled: Boolean = false
)
