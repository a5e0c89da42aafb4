/*
 * Every field has a default, so a no-argument instance is a disabled collection with blank
 * strings, no preview wallpapers and startIndex zero.
 */
package app.menu

import app.wallpaper9.LocalizedValue
import app.wallpaper9.Wallpaper

data class Real3dCollection(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val title: LocalizedValue = LocalizedValue(),
    @JvmField val previewWallpapers: List<Wallpaper> = emptyList(),
    @JvmField val startIndex: Int = 0,
    @JvmField val isEnabled: Boolean = false
)
