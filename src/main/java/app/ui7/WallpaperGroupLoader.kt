/*
 * Runs as a coroutine body for WallpaperListViewModel and picks one of three jobs from its integer
 * action. Loading handles two built-in group ids with a fixed state update. For any other id, it
 * searches the repository's groups and runs GroupLoadTask on Dispatchers.Default. Back logs an
 * analytics event chosen by the state's group type, then dispatches the Back effect. Reload posts
 * a state update, cancels the view model's loadJob and stores a fresh loader job launched on
 * Dispatchers.IO.
 */
package app.ui7

import app.wallpaper9.GroupType
import app.support.LogUtils
import app.ui7.WallpaperListEffect as WallpaperEffectLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Background job of [WallpaperListViewModel]: 0 loads the group, 1 handles back, anything else reloads. */
class WallpaperGroupLoader(private val viewModel: WallpaperListViewModel, private val action: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The first load of the group. */
    constructor(viewModel: WallpaperListViewModel) : this(viewModel, 0)

    /**
     * Always loads the group, whatever action this instance was built with.
     */
    suspend fun loadAll() = loadGroupForTab()

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> loadGroupForTab()
            1 -> onBackPressed()
            else -> reload()
        }
    }

    private suspend fun loadGroupForTab() {
        val groupId = viewModel.groupId
        // These two groups are built in and are not looked up in the repository.
        when (groupId) {
            "3d" -> {
                viewModel.launchLoad(GroupStateUpdate(0))
            }

            "DynamicWallpapers" -> {
                viewModel.launchLoad(GroupStateUpdate(1))
            }

            else -> {
                // Every group is fetched and then scanned by id; an id with no match returns
                // without touching the state.
                val groups = viewModel.wallpaperGroupsUseCase.repository.getGroups()
                val group = groups.find { it.id == groupId }
                if (group == null) {
                    return
                }
                // Suspends this coroutine until the group task finishes on the Default dispatcher.
                withContext(Dispatchers.Default, GroupLoadTask(viewModel, group))
            }
        }
    }

    private suspend fun onBackPressed() {
        // A null or any other group type logs nothing, but Back is still dispatched below.
        when (viewModel.state.groupType) {
            GroupType.CATEGORY -> {
                LogUtils.logEvent("Click_ButtonBack_CategoriesWallpaperList", "Click_ButtonBack_CategoriesWallpaperList", null)
            }

            GroupType.COLLECTION -> {
                LogUtils.logEvent(
                    "Click_ButtonBack_CompilationsWallpaperList",
                    "Click_ButtonBack_CompilationsWallpaperList",
                    null
                )
            }

            else -> {
            }
        }

        viewModel.dispatch(WallpaperEffectLambda.Back)
    }

    private suspend fun reload() {
        viewModel.launchLoad(GroupStateUpdate(2))
        // The old job is cancelled before its reference is replaced; otherwise the earlier load
        // would keep running beside the new one.
        viewModel.loadJob.cancel()
        // The new loader has action 0, so it goes through loadGroupForTab.
        viewModel.loadJob = viewModel.launch(Dispatchers.IO, block = WallpaperGroupLoader(viewModel, 0))
    }
}
