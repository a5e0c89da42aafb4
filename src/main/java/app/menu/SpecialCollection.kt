/*
 * Each field has a default; unlike the 3D and video collections, a no-argument instance is
 * enabled.
 */
package app.menu

import app.wallpaper9.LocalizedValue

data class SpecialCollection(
    @JvmField val id: String = "",
    @JvmField val name: String = "",
    @JvmField val title: LocalizedValue = LocalizedValue(),
    @JvmField val imageUrl: String = "",
    @JvmField val isEnabled: Boolean = true
)
