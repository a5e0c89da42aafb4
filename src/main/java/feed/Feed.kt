package feed

import app.wallpaper9.Wallpaper
import app.wallpaper9.GroupType

/** One cell of a wallpaper feed grid. */
sealed interface FeedItem

/** A wallpaper, one cell wide. */
data class WallpaperFeedItem(val wallpaper: Wallpaper) : FeedItem

/** An entry as wide as the grid (a header, a banner), keyed by [key]. */
data class FullWidthFeedItem(val key: Any) : FeedItem

/** One page of a wallpaper pager: a wallpaper or a slot still loading. */
sealed interface FeedEntry

/** A page showing [wallpaper]. */
data class WallpaperEntry(val wallpaper: Wallpaper) : FeedEntry

/** A page whose wallpaper is still loading. */
data object PlaceholderEntry : FeedEntry

/** The wallpapers a feed shows, in order. */
data class WallpaperFeed(val wallpapers: List<Wallpaper>)

/**
 * A window of a named collection shown as a carousel: its id, name and details, the items, where
 * the window starts in the collection, and whether it loaded.
 */
data class ParallaxFeed(
    val id: String = "",
    val name: String = "",
    val details: Any? = null,
    val items: List<*> = emptyList<Any?>(),
    val start: Int = 0,
    val isLoaded: Boolean = false,
)

/** The video collection's window, shown as a carousel; see [ParallaxFeed]. */
data class VideoFeed(
    val id: String = "",
    val name: String = "",
    val details: Any? = null,
    val items: List<*> = emptyList<Any?>(),
    val start: Int = 0,
    val isLoaded: Boolean = false,
)

/**
 * How a preview's feed mixes in native ads: every [adCount] wallpapers from [position], the ads
 * shown so far, the feed's source, and what loads its pages.
 */
data class FeedConfig(
    val adCount: Int,
    val position: Int,
    val shownAds: Int,
    val source: GroupType,
    val loadBlock: Any?,
)

/** The action button of a feed screen; a disabled one only marks the screen done. */
data class FeedAction(val isEnabled: Boolean)

/** The user went on from the feed. */
data object ProceedEvent

/** A sample wallpaper shown by the preview dialog: id, index and image url. */
data class WallpaperInfo(val id: String, val index: String, val imageUrl: String)
