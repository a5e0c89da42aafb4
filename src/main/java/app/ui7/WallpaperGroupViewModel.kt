/*
 * Holds the paged wallpaper stream for one group and turns a tap on a wallpaper into a preview
 * route. The stream is built once when the view model is constructed and cached in viewModelScope.
 * The route is emitted through sendEffect rather than by navigating directly. Both paths pick the
 * list type the same way: the exact id "DynamicWallpapers" selects the dynamic list, and every
 * other id selects the paging list.
 */
package app.ui7

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.lifecycle.SessionTracker
import app.mapping.ItemMapper
import app.receiver.StatefulViewModel
import app.receiver.WallpaperGroupState
import app.settings2.RemoteConfig
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import wallpaper.preview2.PreviewScreenDestination
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments

class WallpaperGroupViewModel(
    val groupType: GroupType,
    val groupId: String,
    val pagingFilter: ParallaxStyle?,
    val getWallpaperGroupsUseCase: DiskWallpaperGroupHolder,
    val remoteConfigRepository: RemoteConfig,
    wallpaperPagerUseCase: WallpaperFetcher
) : StatefulViewModel<WallpaperGroupState>(WallpaperGroupState) {

    /**
     * cachedIn(viewModelScope) lets collectors that resubscribe reuse the pages already loaded
     * instead of starting a new load. The cache lasts until the scope is cleared, and the flow is
     * created only once per instance.
     */
    val wallpapers =
        wallpaperPagerUseCase.loadWallpapers(
            WallpaperPreviewArguments(
                if (groupId == "DynamicWallpapers") {
                    WallpaperListType.DYNAMIC_WALLPAPERS_LIST
                } else {
                    WallpaperListType.PAGING_WALLPAPER_LIST
                },
                groupType,
                groupId,
                null,
                null,
                "",
                "",
                emptyList(),
                pagingFilter,
                SessionTracker.randomOffset
            ),
            ItemMapper(2)
        ).cachedIn(viewModelScope)

    /** Opens the preview of [wallpaper] of this list (its route goes to the screen's navigator). */
    fun openWallpaper(wallpaper: Wallpaper, groupId: String, groupType: GroupType, type: ParallaxStyle?) {
        // Route values come from the method's own groupId, groupType and type parameters, not from
        // the constructor properties with the same names. A caller can therefore open a preview
        // tagged with a different group than the one this list shows.
        sendEffect(
            PreviewScreenDestination(
                WallpaperPreviewArguments(
                    viewSource = if (groupId == "DynamicWallpapers") {
                        WallpaperListType.DYNAMIC_WALLPAPERS_LIST
                    } else {
                        WallpaperListType.PAGING_WALLPAPER_LIST
                    },
                    groupType = groupType,
                    groupId = groupId,
                    initialWallpaperId = wallpaper.id,
                    type = type,
                ),
                false,
            ).route
        )
    }
}
