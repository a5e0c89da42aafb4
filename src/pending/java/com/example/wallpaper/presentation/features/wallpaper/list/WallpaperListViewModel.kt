/*
 * Loads a wallpaper group by id as soon as the view model is built, then sets the screen title and
 * tab list from it. The load runs in a coroutine kept in dataObserver, so a retry can cancel it
 * and start over. onError maps each failure, reports it in its own coroutine and returns the
 * mapped c flag.
 */
package com.example.wallpaper.presentation.features.wallpaper.list

import com.example.wallpaper.R
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.domain.model.WallpaperType
import com.example.wallpaper.domain.utils.network_monitor.NetworkStatus

import eb.Q_2
import eb.n0_2

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import B0.o as WallpaperGroup
import B0.p_2 as WallpaperGroupType
import E0.b_2 as CheckCategoryIsNotEmptyUseCase
import E0.j as GetWallpaperGroupsUseCase
import G0.j as AdsDetector
import H0.a_2 as NoInternetException
import H0.h as NetworkMonitor
import a.a_2 as LocalizedNames
import e2.a_2 as TabsLoading
import e2.b_2 as NoTabs
import e2.c as TabsList
import e2.g_2 as WallpaperListEvent
import e2.h as WallpaperListState
import kotlin.jvm.internal.o as Analytics
import w2.i_2 as ErrorMapper

class WallpaperListViewModel(
    private val groupId: String,
    private val getWallpaperGroupsUseCase: GetWallpaperGroupsUseCase,
    private val checkCategoryIsNotEmptyUseCase: CheckCategoryIsNotEmptyUseCase,
) : StatefulViewModel<WallpaperListState, WallpaperListEvent>(
    initialState = WallpaperListState(null, "", "", true, null, TabsLoading.d, null)
) {
    /**
     * Holds the running load so onRetry can cancel it before replacing it.
     */
    private var dataObserver: n0_2 = getData()

    private fun getData() = coroutine(Q_2.c) {
        loadData(
            loadGroup = { getWallpaperGroupsUseCase.group(groupId = groupId) },
            handleGroup = ::handleGroup,
        )
    }

    // Builds the screen title and the tab list for the loaded group.
    private suspend fun handleGroup(group: WallpaperGroup) {
        // A missing network turns a loaded group into a failure rather than a shown screen.
        if (NetworkMonitor.a() == NetworkStatus.Unavailable) {
            throw NoInternetException()
        }
        // The title is picked from the group's names for the device's current locale.
        val title = LocalizedNames.q(group.c_3, Locale.getDefault())
        // When AdsDetector.b.a() is false, a plain list with no tabs is shown and the simple-list
        // event is logged.
        val tabTitles = if (!AdsDetector.b.a()) {
            Analytics.q(null, "Show_Simple_Wallpapers_List", "Show_Simple_Wallpapers_List")
            NoTabs.d
        } else {
            if (group.f == WallpaperGroupType.CATEGORY) {
                Analytics.q(null, "Show_Screen_CategoriesWallpaperList", "Show_Screen_CategoriesWallpaperList")
            } else {
                Analytics.q(null, "Show_Screen_CompilationsWallpaperList", "Show_Screen_CompilationsWallpaperList")
            }
            // Each type is checked in turn, so the tab list waits for all three checks.
            val isLayoutsNotEmpty = checkCategoryIsNotEmptyUseCase.a(group.a, WallpaperType.LAYOUTS)
            val isLiveNotEmpty = checkCategoryIsNotEmptyUseCase.a(group.a, WallpaperType.LIVE)
            val isSimpleNotEmpty = checkCategoryIsNotEmptyUseCase.a(group.a, WallpaperType.SIMPLE)
            // All, with a null type, always comes first; if only LIVE has content, the tabs are
            // All then Live.
            val tabs = mutableListOf<Pair<Int, WallpaperType?>>()
            tabs.add(Pair(R.string.common_tab_all, null))
            if (isLayoutsNotEmpty) {
                tabs.add(Pair(R.string.common_tab_layouts, WallpaperType.LAYOUTS))
            }
            if (isLiveNotEmpty) {
                tabs.add(Pair(R.string.common_tab_live, WallpaperType.LIVE))
            }
            if (isSimpleNotEmpty) {
                tabs.add(Pair(R.string.common_tab_simple, WallpaperType.SIMPLE))
            }
            TabsList(tabs)
        }
        reduceState { state ->
            state.copy(
                group = group,
                title = title,
                tabTitles = tabTitles,
                isGroupLoaded = false,
            )
        }
    }

    override fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        val handledException = ErrorMapper.v(exception)
        coroutine(Q_2.c) { reportError(error = handledException) }
        return handledException.c
    }

    fun onBackPress() {
        coroutine(Q_2.c) { goBack() }
    }

    fun onRetry() {
        coroutineUnique(key = "onRetry") { retry() }
        // Cancelling first stops the old load from writing state after the new one starts.
        dataObserver.cancel(null)
        dataObserver = getData()
    }
}
