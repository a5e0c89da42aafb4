package fluids

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.receiver.StatefulViewModel
import app.wallpaper.card.WallpaperCardClickHandler
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.GroupType
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.flow.Flow
import wallpaper.action.OpenWallpaper
import wallpaper.action.PageConfig
import wallpaper.preview2.PreviewScreenDestination
import wallpapers.home.composable.tabs.fluids.model.HomeFluidsTabEvent

/**
 * The home screen's fluids tab: the paged fluid wallpapers, and a tap that opens the preview
 * (through the card click handler, which reports it and may show an ad first).
 */
class FluidsViewModel(
    wallpaperPagerUseCase: WallpaperFetcher,
    private val wallpaperClickUseCase: WallpaperCardClickHandler,
) : StatefulViewModel<PageConfig>(PageConfig()) {

    /** Loaded pages are kept in the view model's scope, so a recomposition reuses them. */
    @Suppress("UNCHECKED_CAST")
    val fluids: Flow<PagingData<Wallpaper>> = (
        wallpaperPagerUseCase.loadWallpapers(
            WallpaperPreviewArguments(viewSource = WallpaperListType.FLUID_LIST, groupType = GroupType.COLLECTION),
            { _: Any? -> Unit },
        ) as Flow<PagingData<Wallpaper>>
        ).cachedIn(viewModelScope)

    fun processUiEvent(event: HomeFluidsTabEvent) {
        when (event) {
            // The click handler hands the preview's event as a factory (ScreenFactory); the tab's navigator takes its route.
            is HomeFluidsTabEvent.WallpaperClick -> launchIn {
                wallpaperClickUseCase.onCardClick({ factory: Any? ->
                    sendEffect(PreviewScreenDestination.createRoute(((factory as () -> Any)() as OpenWallpaper).args, false).route)
                }, event.wallpaper, event.index)
            }
        }
    }
}
