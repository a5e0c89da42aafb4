/*
 * Loads the wallpaper groups of one GroupType for a list screen and turns them into display items,
 * sometimes with native ad slots in between. Loading runs loadGroups on IO; it starts when the
 * object is built and restarts on onRetry. handleGroups takes the results, filters them and
 * capitalises their names, adds ads when online, and reduces the state. Group presses log an
 * analytics event for collections and categories before handleGroupPress runs. Errors become an
 * error action, which is handled on IO.
 */
package com.example.wallpaper.presentation.features.grouplist

import B0.GroupData
import B0.GroupType
import C0.ConfigProvider
import E0.GetWallpaperGroupsUseCase
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.domain.provider.ConfigProvider.ConfigKey
import com.example.wallpaper.util.ConnectivityState
import e1.GroupListAction
import e1.GroupListState
import f1.GroupAdItem
import f1.GroupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import w0.InterstitialProvider
import w2.toErrorAction
import x0.ListScreen
import y0.NativeProvider
import java.util.Locale
import kotlin.jvm.internal.ScreenAnalytics
import b0.AnalyticsEvents

class GroupListViewModel(
    val groupType: GroupType,
    private val configProvider: ConfigProvider,
    val interstitialProvider: InterstitialProvider,
    private val nativeProvider: NativeProvider,
    val getWallpaperGroupsUseCase: E0.GetWallpaperGroupsUseCase
) :
    StatefulViewModel<GroupListState, GroupListAction>(GroupListState(isLoading = true, groups = emptyList(), error = null)) {

    /**
     * This initializer launches the first load as the object is built, before the init block logs
     * the screen view.
     */
    private var dataObserver: Job = getData()

    companion object {
        // Matched against each group's id, not its name.
        private val GROUPS_BLACK_LIST = listOf("Favorites")
    }

    init {
        if (groupType == GroupType.COLLECTION)
            ScreenAnalytics.logShowScreen(null, "Show_Screen_Compilations", "Show_Screen_Compilations")
        else if (groupType == GroupType.CATEGORY) {
            ScreenAnalytics.logShowScreen(null, "Show_Screen_Categories", "Show_Screen_Categories")
        }
    }

    override fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        val errorAction = exception.toErrorAction()
        coroutine(Dispatchers.IO) { handleError(errorAction) }
        // Returns whether the error action says it was consumed, while the handling itself runs
        // asynchronously.
        return errorAction.consumed
    }

    fun onGroupPress(group: GroupItem) {
        if (groupType == GroupType.COLLECTION) {
            AnalyticsEvents.logEvent(
                "Click_CardCompilation_Compilations",
                "id" to group.id,
                "name" to group.name
            )
        } else if (groupType == GroupType.CATEGORY) {
            AnalyticsEvents.logEvent(
                "Click_CardCategory_Categories",
                "id" to group.id,
                "name" to group.name
            )
        }
        coroutineUnique("onGroupPress") { handleGroupPress(group) }
    }

    fun onBackPress() {
        coroutine(Dispatchers.IO) { handleBackPress() }
    }

    fun onRetry() {
        coroutineUnique("onRetry") { retryGroups() }
        // Cancelling the old job before starting a new one leaves a single loadGroups running at a
        // time.
        dataObserver.cancel()
        dataObserver = getData()
    }

    private fun getData(): Job = coroutine(Dispatchers.IO) { loadGroups() }

    suspend fun handleGroups(groups: List<GroupData>) {
        val filteredGroups =
            groups.filter { groupData -> groupData.id !in GROUPS_BLACK_LIST }
        val groupItems = filteredGroups.map { group ->
            GroupItem(
                slug = group.slug,
                id = group.id,
                name = group.name.replaceFirstChar {
                    // Only the first character changes, using the default locale: "nature" becomes
                    // "Nature", and "sea life" becomes "Sea life".
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                cover = group.thumbnail
            )
        }

        // With no connection, or with restricted access, the plain groups are shown without any ad
        // slots.
        if (ConnectivityState.isOffline() || ConnectivityState.isRestricted()) {
            reduceState { copy(isLoading = false, groups = groupItems, error = null) }
            return
        }

        val listScreen = when (groupType) {
            GroupType.CATEGORY -> ListScreen.CATEGORIES
            GroupType.COLLECTION -> ListScreen.COLLECTIONS
            GroupType.WALLPAPER_COUPLE -> ListScreen.WALLPAPER_PREVIEW
            GroupType.WALLPAPER_FLUID -> ListScreen.COUPLE_WALLPAPERS_SCREEN
        }

        // Only category and collection screens read an ad interval from config; every other screen
        // gets 0, which means no ads.
        val nativeAdInterval: Int = when (listScreen) {
            ListScreen.CATEGORIES -> configProvider.getValue<Long>(ConfigKey.NativeAdCount_Categories)
                .toInt()

            ListScreen.COLLECTIONS -> configProvider.getValue<Long>(ConfigKey.NativeAdCount_Compilations)
                .toInt()

            else -> 0
        }

        val groupList = mutableListOf<Any>()

        if (nativeAdInterval == 0 || !nativeProvider.isAvailable()) {
            groupList.addAll(groupItems)
        } else {
            // A native ad goes before every nativeAdInterval-th group, never before the first one
            for (index in groupItems.indices) {
                // With an interval of 3 and 7 groups, the list is 0, 1, 2, ad(3), 3, 4, 5, ad(6),
                // 6, which is 9 entries; each GroupAdItem records the index of the group that
                // follows it.
                if (index == 0 || index % nativeAdInterval != 0) {
                    groupList.add(groupItems[index])
                } else {
                    groupList.add(GroupAdItem(listScreen, index))
                    groupList.add(groupItems[index])
                }
            }
        }
        // groups holds a mixed list of GroupItem and GroupAdItem entries, so anything reading it
        // must handle both types.
        reduceState { copy(isLoading = false, groups = groupList, error = null) }
    }
}
