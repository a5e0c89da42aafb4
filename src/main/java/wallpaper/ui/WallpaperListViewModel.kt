/*
 * A view model that starts a paged FLUID_LIST collection wallpaper load when it is created and
 * reports one screen-show analytics event from its constructor. The paged flow is cached in
 * viewModelScope so that collectors share it.
 */
package wallpaper.ui

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsReporter
import app.coroutines.PagerStateFlow
import androidx.paging.cachedIn
import app.receiver.InitialState
import app.receiver.StatefulViewModel
import app.remoteconfig.RemoteConfigHolder
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import helpers.m
import wallpaper.state.PagerList

class WallpaperListViewModel(
    wallpaperPagerUseCase     : WallpaperFetcher,
    private val wallpaperClickUseCase : RemoteConfigHolder
) : StatefulViewModel<PagerList>(InitialState) {
    /**
     * cachedIn keeps the loaded pages for the life of viewModelScope, so re-collecting after a UI
     * rebuild reuses them instead of restarting the load.
     */
    val wallpapers : PagerStateFlow = wallpaperPagerUseCase.loadWallpapers(
        WallpaperPreviewArguments(WallpaperListType.FLUID_LIST, GroupType.COLLECTION)
    ) { it }.cachedIn(viewModelScope)

    init {
        reportShow()
    }

    private fun reportShow() {

        val name ="InteractiveWallpaperList"

        val eventName = "Show_Screen_$name"
        AnalyticsReporter.reportEvent(eventName)

        m.K(eventName)
    }


}
