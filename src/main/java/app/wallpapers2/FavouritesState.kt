/*
 * Screen state for the favourites group, tracking whether loading is still in progress.
 */
package app.wallpapers2

import app.wallpaper9.WallpaperGroup

data class FavouritesState(
    val group: WallpaperGroup?,
    val isLoading: Boolean
) {

    /**
     * Starts in the loading state with no group yet.
     */
    constructor() : this(
        group = null,
        isLoading = true
    )

    /**
     * Uses both properties, as the generated equals does.
     */
    override fun hashCode(): Int {
        return isLoading.hashCode() * 31 + (group?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FavouritesState(isLoading=$isLoading, group=$group)"
    }
}
