/*
 * Builds the next screen state from a looked-up wallpaper group. Kind 0 yields a CoupleState that
 * keeps the old groupId, and any other kind yields a FavouritesState; both have loading cleared.
 */
package app.couple

import app.wallpaper2.CoupleState
import app.wallpapers2.FavouritesState
import app.wallpaper9.WallpaperGroup

class GroupLoadLambda(private val group: WallpaperGroup?, private val kind: Int) {
    /** The compiled form's constructor: the continuation slot is unused. */
    constructor(group: WallpaperGroup?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(group, kind)

    suspend operator fun invoke(state: Any): Any {
        return when (kind) {
            0 -> {
                val coupleState = state as CoupleState
                CoupleState(loadingEntries = false, group = group, groupId = coupleState.groupId)
            }
            else -> {
                // The incoming state is only type-checked here, and none of its fields carry over.
                state as FavouritesState
                FavouritesState(group = group, isLoading = false)
            }
        }
    }
}
