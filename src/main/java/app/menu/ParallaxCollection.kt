/*
 * Menu state for the parallax collection: a localized title, preview wallpapers and a start
 * position.
 */
package app.menu

import app.wallpaper9.LocalizedValue
import app.wallpaper9.Wallpaper

data class ParallaxCollection(
    val id: String,
    val name: String,
    val title: LocalizedValue,
    val previewWallpapers: List<Wallpaper>,
    val startIndex: Int,
    val isEnabled: Boolean,
) {
    /**
     * Disabled placeholder with empty id, name and previews and a default-constructed title.
     */
    constructor() : this(
        id = "",
        name = "",
        title = LocalizedValue(),
        previewWallpapers = emptyList(),
        startIndex = 0,
        isEnabled = false,
    )

}
