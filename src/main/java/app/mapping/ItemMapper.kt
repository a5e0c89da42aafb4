package app.mapping

/**
 * The page-source callback of wallpaper lists that don't refresh their pages by hand: it is told
 * each page source the list builds and keeps nothing of it. [kind] is the list kind that asks for it.
 */
class ItemMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(source: Any?): Any? = Unit
}
