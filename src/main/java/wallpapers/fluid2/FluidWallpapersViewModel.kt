/*
 * Backs the fluid wallpapers screen. It holds PageConfig state, exposes a paged wallpaper flow for
 * the fluid list, and turns UI events into effects that the screen collects. A card click goes to
 * WallpaperCardClickHandler along with a callback, and execute runs each factory the handler
 * passes back and sends its result as an effect.
 */
package wallpapers.fluid2

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.wallpaper.card.InboxMapper
import app.wallpaper.card.InboxParser
import app.wallpaper.card.WallpaperCardClickHandler
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.WallpaperListType
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperPreviewArguments
import app.receiver.StatefulViewModel
import ui.draggable.ConfigBlock
import wallpapers.fluid.effects.SuspendTask
import wallpapers.gallery.wallpapers.fluid.model.FluidWallpapersUiEvent
import wallpaper.action.ActionSelect
import wallpaper.action.OnWallpaperClick
import wallpaper.action.PageConfig
import wallpaper.action.ShareCancel

class FluidWallpapersViewModel(
    wallpaperPagerUseCase: WallpaperFetcher,
    private val prepareUseCase: InboxMapper,
    private val backClickUseCase: InboxParser,
    private val wallpaperClickUseCase: WallpaperCardClickHandler
): StatefulViewModel<PageConfig>(PageConfig()) {

    /**
     * cachedIn keeps loaded pages in viewModelScope until the view model is cleared, so a
     * collector that starts again reuses them instead of reloading.
     */
    val wallpapers = wallpaperPagerUseCase.loadWallpapers(
        WallpaperPreviewArguments(
            viewSource = WallpaperListType.FLUID_LIST,
            groupType= GroupType.COLLECTION
        ),
        ConfigBlock()
    ).cachedIn(viewModelScope)

    init {
        // Starts SuspendTask, given this view model, when the view model is created.
        launchIn(gq.d_2.c, SuspendTask(this))
    }

    /** The screen's opening step (its prepare use case). */
    fun prepare() = prepareUseCase()

    /** The screen's input: back closes the screen, a card opens that wallpaper's preview. */
    fun processUiEvent(event: FluidWallpapersUiEvent) {
        launchIn(gq.d_2.c) {
            when (event) {
                ActionSelect -> sendEffect(ShareCancel)
                is OnWallpaperClick -> wallpaperClickUseCase.onCardClick({ execute(it as () -> Any) }, event.wallpaper, event.index)
            }
        }
    }

    /** Hands the effect that [factory] builds (a screen to open) to the screen. */
    fun execute(factory: () -> Any) {
        sendEffect(factory())
    }
}
