package catalog

import app.wallpaper9.Wallpaper

/** The kind of group a catalog card opens: a compilation or a category. */
typealias CardType = app.wallpaper9.GroupType

/** A wallpaper of the catalog, of the kind its service installs. */
sealed class WallpaperItem {
    abstract val wallpaper: Wallpaper

    val id: String get() = wallpaper.id
}

/** A parallax wallpaper, installed by the parallax service. */
data class ParallaxWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A still wallpaper, shown by the parallax service. */
data class HdWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A video wallpaper. */
data class VideoWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A 3D wallpaper, shown by the Unity service. */
data class UnityWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A fluid wallpaper. */
data class FluidWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A wallpaper that follows the time of day. */
data class DynamicWallpaper(override val wallpaper: Wallpaper) : WallpaperItem()

/** A bottom sheet the catalog shows over its list. */
sealed interface CatalogSheet

/** The catalog screen's state. */
data class CatalogUiState(
    val items: List<Any?> = emptyList(),
    val isEmpty: Boolean = false,
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val selectedPosition: Int = 0,
    val sheet: CatalogSheet? = null,
)

/** The user swiped the shown item away. */
data object Swiped

/** A shop item: its [amount] and whether it is selected. */
data class ShopItemState(val amount: Int, val isSelected: Boolean)

/** Takes the screen's UI events. */
fun interface ActionCallback {
    fun invoke(event: Any?)
}

/** What a collection request asks the server for. */
enum class ContentType { SIMPLE, LAYOUTS, LIVE, UNITY, FLUID, DYNAMIC }

/** A named wallpaper collection: its id, name and description. */
data class WallpaperCollection(val id: String, val name: String, val details: String)
