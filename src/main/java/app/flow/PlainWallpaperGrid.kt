package app.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui3.WallpaperThumbnail
import app.util.rememberDefaultShimmer
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import paging.PagingItems

/**
 * The paged wallpaper grids that SuspendDispatchAction's modes 0 to 2 name (start.StartTask,
 * runtime.ColorUtils, tasks.StartTask), which nothing in the program shows: three columns of
 * wallpaper cards; a tap sends the wallpaper to the grid's event handler. Items that are no
 * wallpaper (ad slots) show nothing. Called in compiled form (composer and change flags passed by
 * hand).
 */
object PlainWallpaperGrid {
    @JvmStatic
    fun show(modifier: Modifier?, items: PagingItems, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val shimmer = rememberDefaultShimmer()
            LazyVerticalGrid(
                GridCells.Fixed(3),
                modifier ?: Modifier,
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(items.itemCount) { index ->
                    val wallpaper = when (val item = items[index]) {
                        is ModelState -> item.model
                        is Wallpaper -> item
                        else -> null
                    }
                    if (wallpaper != null) {
                        WallpaperThumbnail(
                            wallpaper,
                            { onEvent(it) },
                            Modifier.aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                            shimmer,
                        )
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
