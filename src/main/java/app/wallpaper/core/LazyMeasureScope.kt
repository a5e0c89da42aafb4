package app.wallpaper.core

/** Composes the content of one lazy item and hands back its measurables, in order. */
interface LazyMeasureScope {
    fun getLazyItems(index: Int): List<*>
}
