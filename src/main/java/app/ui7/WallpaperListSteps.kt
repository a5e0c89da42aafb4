package app.ui7

import app.settings2.DatabaseQuery
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper9.DeviceInfo
import app.wallpaper9.WallpaperGroup
import kotlinx.coroutines.CoroutineScope
import tj.BaseState
import wallpaper.state.WallpaperListState

/** The list screen's effects besides routes. */
sealed interface WallpaperListEffect {
    /** Leave the list. */
    data object Back : WallpaperListEffect
}

/**
 * One state step of the group loader ([CollectionLoader]): 0 the built-in "3d" group, 1 the
 * built-in dynamic group (both one collection tab), 2 loading again.
 */
@Suppress("UNCHECKED_CAST")
fun GroupStateUpdate(kind: Int): suspend (WallpaperListState) -> WallpaperListState =
    CollectionLoader(2, null, kind) as suspend (WallpaperListState) -> WallpaperListState

/** Shows the stored [group] on the list, then its tabs ([WallpaperTabsLoader]). */
fun GroupLoadTask(viewModel: WallpaperListViewModel, group: WallpaperGroup): suspend CoroutineScope.() -> Unit = {
    WallpaperTabsLoader(viewModel, group).load()
}

/** The list state showing [group] with its [tabs], loaded. */
fun WallpaperListState.copy(group: WallpaperGroup, tabs: BaseState): WallpaperListState =
    copy(title = group.title, groupName = group.name, groupType = group.type, settings = tabs, isLoading = false, failure = null)

/** The stored groups, as the list loader reads them. */
val DiskWallpaperGroupHolder.repository: DatabaseQuery
    get() = diskWallpaperGroupRepository

suspend fun DatabaseQuery.getGroups(): List<WallpaperGroup> = loadAll()

/** Whether live wallpapers can be set on this device (the list's tabs depend on it). */
val DeviceInfo.isLiveWallpaperSupported: Boolean
    get() = isLiveWallpapersSupported
