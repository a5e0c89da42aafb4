package app.items

/**
 * The content type of a paged grid's items, by [kind] (the wallpapers of one grid layout share one
 * type). The byte only tells this constructor apart in the compiled code.
 */
class ItemLambdas(@Suppress("UNUSED_PARAMETER") marker: Byte, @JvmField val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(item: Any?): Any? = kind

    override fun invoke(index: Any?, item: Any?): Any? = kind
}
