package app.wallpaperactions

import app.ui7.WallpaperGroupViewModel
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.CoroutineScope
import wallpaper.state.OpenWallpaper
import kotlin.coroutines.Continuation

/**
 * Opens the preview of the [wallpaper] picked at [index] of a group's grid: the group's view
 * model sends the effect that opens the preview of its list, starting at that wallpaper.
 */
class WallpaperSelectTask(
    private val viewModel: WallpaperGroupViewModel,
    private val wallpaper: Wallpaper,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listType = if (viewModel.groupId == "DynamicWallpapers") {
            WallpaperListType.DYNAMIC_WALLPAPERS_LIST
        } else {
            WallpaperListType.PAGING_WALLPAPER_LIST
        }
        viewModel.sendEffect(
            OpenWallpaper(
                WallpaperPreviewArguments(
                    viewSource = listType,
                    groupType = viewModel.groupType,
                    groupId = viewModel.groupId,
                    initialIndex = index,
                    initialWallpaperId = wallpaper.id,
                ),
            ),
        )
    }
}
