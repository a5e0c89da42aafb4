package app.grid

/**
 * The content type of a paged grid's items, by [kind] (8: the wallpapers of one grid layout share
 * one type, so their slots are reused). Called with the item, or with its index and the item.
 */
class GridLambdas(@JvmField val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(item: Any?): Any? = kind

    override fun invoke(index: Any?, item: Any?): Any? = kind
}
