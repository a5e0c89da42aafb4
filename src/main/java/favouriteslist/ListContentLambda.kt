package favouriteslist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.wallpaper.ui.FavouritesGrid
import app.wallpapers2.FavouritesState
import helpers.ComposeHelpers
import paging.PagingItems

/**
 * The favourites screen's content inside the scaffold's [PaddingValues] (kind 2): a spinner while
 * the favourites load, then the grid of favourite wallpapers, whose taps go to [onEvent].
 */
class ListContentLambda(
    private val kind: Int,
    private val state: FavouritesState,
    private val items: PagingItems,
    private val onEvent: Function1<*, *>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if (state.isLoading) {
            composer.startReplaceGroup(-1302943001)
            ComposeHelpers.loadingContent(null, null, null, composer, 0, 7)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1302943002)
            FavouritesGrid(Modifier.padding(padding).fillMaxSize(), items, onEvent, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
