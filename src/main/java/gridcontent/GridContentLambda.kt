package gridcontent

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.wallpaper.showItem
import app.wallpaper2.OnWallpaperClick
import app.wallpaper9.ModelState
import paging.PaginationState

/**
 * The content of a wallpaper grid: one card a paged wallpaper (kind 1, the couple screen's grid);
 * a tap tells [onEvent] the card's position and wallpaper. Cards of pages not loaded yet are left
 * empty.
 */
class GridContentLambda(
    private val kind: Int,
    private val pagingItems: PaginationState?,
    private val onEvent: ((Any?) -> Unit)?,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = pagingItems ?: return
        scope.items(items.itemCount) { index ->
            // The pages hold each wallpaper as a ModelState.
            val wallpaper = (items[index] as? ModelState)?.model
            if (wallpaper != null) {
                showItem(wallpaper, { onEvent?.invoke(OnWallpaperClick(index, wallpaper)) }, null, currentComposer, 0)
            }
        }
    }
}
