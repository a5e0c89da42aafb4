package tasks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cards.CardUi
import app.flow.PlainWallpaperGrid
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer
import paging.PagingItems

/**
 * A wallpaper grid and its card, as app.flow.FlowStepAction and SuspendDispatchAction restart them;
 * nothing in the program shows them. Called in compiled form (composer and change flags passed by
 * hand).
 */
object StartTask {
    /** A wallpaper card (CardUi's) that calls [onClick] when tapped. */
    @JvmStatic
    fun Item(changed: Int, modifier: Modifier?, onClick: () -> Unit, shimmer: Shimmer, composer: Composer, wallpaper: Wallpaper) =
        CardUi.drawCard(changed, modifier, onClick, shimmer, composer, wallpaper)

    /** The paged wallpapers in a plain grid; a tap sends the wallpaper to [onEvent]. */
    @JvmStatic
    fun Content(modifier: Modifier?, items: PagingItems, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) =
        PlainWallpaperGrid.show(modifier, items, onEvent, composer, changed)
}
