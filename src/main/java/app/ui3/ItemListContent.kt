package app.ui3

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

/**
 * The content of [ItemList]'s row: one card per wallpaper (ListItemContentPair), then the card
 * with the list's title that opens the whole list.
 */
class ItemListContent(
    val wallpapers: List<Wallpaper>,
    val onWallpaperClick: (Wallpaper) -> Unit,
    val shimmer: Shimmer,
    val title: String,
    val onMoreClick: () -> Unit,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val cards = composableLambdaInstance(-434836969, true, ListItemContentPair(wallpapers, onWallpaperClick, shimmer, 0))
        scope.items(wallpapers.size, itemContent = cards as @Composable LazyItemScope.(Int) -> Unit)
        scope.item {
            CollectionItem(title, onMoreClick, Modifier.height(110.dp).aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)))
        }
    }
}
