package feed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The card of a feed [item], in compiled form: a wallpaper's index, or a full-width entry's key. */
@Suppress("UNUSED_PARAMETER")
fun FeedCard(item: FeedItem, modifier: Modifier, composer: Composer, changed: Int) {
    val text = when (item) {
        is WallpaperFeedItem -> item.wallpaper.index
        is FullWidthFeedItem -> item.key.toString()
    }
    app.wallpaper.PlainViews.show(modifier, composer, text)
}
