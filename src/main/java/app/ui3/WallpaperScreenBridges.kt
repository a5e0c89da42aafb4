// Java-visible entries for the compiled-form callers of this package's screens: VideoWallpaperRow,
// whose Dp parameters mangle its JVM name (a Dp travels as its Float value), and the menu's cards,
// which the callers hand the menu's own items (app.menu.Preview and More).
@file:JvmName("WallpaperScreenBridges")

package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home.CollectionItem
import app.home.WallpaperGroup
import app.menu.More
import app.menu.Preview
import app.wallpaper9.Wallpaper
import com.valentinilk.shimmer.Shimmer

@Composable
fun VideoWallpaperRowFloat(
    itemWidth: Float,
    itemHeight: Float,
    wallpapers: List<Wallpaper>,
    seeAllText: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    VideoWallpaperRow(Dp(itemWidth), Dp(itemHeight), wallpapers, seeAllText, onWallpaperClick, onSeeAllClick, modifier, shimmer)
}

/** The group card of a menu [Preview]; a click hands the preview to [onClick]. */
@Composable
fun FavoritesSection(listState: LazyListState, preview: Preview, onClick: (Preview) -> Unit, modifier: Modifier?, shimmer: Shimmer) {
    val group = WallpaperGroup(preview.id, preview.groupName, preview.title, preview.imageUrl, preview.width.dp, preview.height.dp)
    WallpaperGroupCard(listState, group, { onClick(preview) }, modifier ?: Modifier, shimmer)
}

/** The entry card of a menu [More] item. */
@Composable
fun CollectionBanner(more: More, onClick: () -> Unit, modifier: Modifier?) {
    CollectionEntryCard(CollectionItem(more.titleRes, more.width.dp, more.height.dp), onClick, modifier ?: Modifier)
}
