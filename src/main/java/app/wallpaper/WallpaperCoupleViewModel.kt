/*
 * Shows one wallpaper group's items as a paged list and turns screen events into navigation side
 * effects. A pager flow for the group is built once, bound to the view model's scope and exposed
 * through pagingFlow, and a coroutine is launched at construction. Back clicks emit NoneEvent and
 * taps emit an OpenWallpaper. These are the two events that case 0 of WallpaperEffectLambda turns
 * into closeSession and postParams.
 */
package app.wallpaper

import androidx.lifecycle.viewModelScope
import app.couple.BackClickUseCase
import app.couple.DraftStore
import app.couple.ShowCoupleWallpapersUseCase
import app.coroutines.PagerStateFlow
import app.dispatchers.DefaultDispatcher
import app.paging2.StateFlowExtensions
import app.receiver.StatefulViewModel
import app.render.SwitchingSuspendLambda
import app.wallpaper2.BackClick
import app.wallpaper2.CoupleState
import app.wallpaper2.NoneEvent
import app.wallpaper2.OnWallpaperClick
import app.wallpaper2.OpenWallpaper
import app.wallpaper2.WallpaperEvent2
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import ui.draggable.ConfigBlock

/**
 * Starts from a default CoupleState(). groupId both selects the list to load and goes into the
 * arguments of each opened wallpaper.
 */
internal class WallpaperCoupleViewModel(
    val groupId: String,
    wallpaperPagerUseCase: WallpaperFetcher,
    val prepareUseCase: ShowCoupleWallpapersUseCase,
    private val backClickUseCase: BackClickUseCase,
    private val wallpaperClickUseCase: DraftStore,
) : StatefulViewModel<CoupleState>(CoupleState()) {

    /**
     * Bound to viewModelScope, so the pager lives as long as this view model. Its list type, group
     * type and groupId match those sent on a wallpaper click, so the list and the preview page
     * through the same group.
     */
    private val pagerState: PagerStateFlow =
        StateFlowExtensions.bindToScope(
            wallpaperPagerUseCase.loadWallpapers(
                WallpaperPreviewArguments(
                    WallpaperListType.PAGING_WALLPAPER_LIST,
                    GroupType.WALLPAPER_COUPLE,
                    groupId
                ),
                ConfigBlock(2)
            ),
            viewModelScope
        )

    init {
        // Property initializers and init blocks run in declaration order, so pagerState is already
        // built when this coroutine is launched.
        launchIn(this, DefaultDispatcher.instance, SwitchingSuspendLambda(this, null, 1), 2)
    }

    /** The group's wallpapers, page by page, as the screen shows them. */
    val pagingFlow: PagerStateFlow
        get() = pagerState

    /** Back closes the screen; a tapped wallpaper opens in the preview, paging through this group. */
    suspend fun handleUiEvent(event: WallpaperEvent2) {
        when (event) {
            is BackClick -> sendSideEffect { NoneEvent }
            is OnWallpaperClick -> sendSideEffect {
                OpenWallpaper(
                    WallpaperPreviewArguments(
                        WallpaperListType.PAGING_WALLPAPER_LIST,
                        GroupType.WALLPAPER_COUPLE,
                        groupId,
                        initialIndex = event.index,
                        initialWallpaperId = event.wallpaper.id
                    )
                )
            }
        }
    }
}
