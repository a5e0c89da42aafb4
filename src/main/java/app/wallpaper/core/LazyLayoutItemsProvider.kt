package app.wallpaper.core

/**
 * One measured item of a lazy list, as its placement animations read it: its placeables, the
 * constraints it was measured with, its lanes and where each placeable sits.
 */
interface LazyLayoutItemsProvider {
    /** How many placeables the item has. */
    val itemCount: Int

    /** The packed constraints the item was measured with. */
    val scrollOffset: Long

    /** The item's size along the main axis, spacing included. */
    val visibleCount: Int

    /** How many lanes the item spans. */
    val collapsedCount: Int

    val isVertical: Boolean

    /** The parent data of a placeable. */
    fun getItem(index: Int): Any?

    /** The packed offset of a placeable. */
    fun getOffset(index: Int): Long
}
