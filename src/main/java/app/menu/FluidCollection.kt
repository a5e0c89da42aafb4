/*
 * Menu state for the fluid collection, holding its preview wallpapers and start position.
 */
package app.menu

import app.wallpaper9.Wallpaper

data class FluidCollection(
    val id: String,
    val name: String,
    val title: Int,
    val previewWallpapers: List<Wallpaper>,
    val startIndex: Int,
    val isEnabled: Boolean,
) {
    /**
     * Disabled placeholder: empty id, name and previews, with title -1.
     */
    constructor() : this(
        id = "",
        previewWallpapers = emptyList(),
        title = -1,
        startIndex = 0,
        isEnabled = false,
        name = "",
    )
}
