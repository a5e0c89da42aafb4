package app.wallpaper2

import app.wallpaper9.WallpaperGroup

/**
 * State of the couple wallpapers screen: loading until the group is in, then the group shown;
 * [groupId] names the group the screen was opened for.
 */
data class CoupleState(
    val loadingEntries: Boolean = true,
    val group: WallpaperGroup? = null,
    val groupId: String? = null,
) {
    val isLoading: Boolean
        get() = loadingEntries
}
