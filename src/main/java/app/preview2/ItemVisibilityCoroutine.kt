/*
 * Updates one wallpaper's layout entry in PreviewState when its visibility changes and returns a
 * new state rather than altering the input. A known layout only has its flags reset, while an
 * unknown one is first given its purchase status from the repository.
 */
package app.preview2

import app.download.LayoutState
import app.download.PreviewState
import app.wallpaper9.Wallpaper
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toPersistentMap

internal suspend fun WallpaperPreviewViewModel.itemVisibility(
    state: PreviewState,
    wallpaper: Wallpaper,
    isVisible: Boolean
): PreviewState {
    val id = wallpaper.id
    val layoutState = state.layouts[id]

    return if (layoutState != null) {
        // Visible means refreshing but not loading; for example, isVisible true gives isLoading
        // false and isRefreshing true.
        state.layouts.toMutableMap().apply {
            get(id)?.let {
                set(id, it.copy(isLoading = !isVisible, isRefreshing = isVisible))
            }
        }.toPersistentMap()
    } else {
        // Unknown layouts are created and marked with their purchase status
        val isPurchased = purchasedWallpapersRepository
            .getPurchasedWallpaper(id = id)

        val newLayout = LayoutState(
            isPurchased = isPurchased,
            wallpaper = wallpaper,
            isRefreshing = isVisible,
            isLoading = !isVisible
        )

        state.layouts + (id to newLayout)
    }.let { newLayouts ->
        state.copy(layouts = newLayouts)
    }
}
