package app.mapping

/**
 * The page-source callback of wallpaper lists that don't refresh their pages by hand: it is told
 * each loaded page's index and keeps nothing of it. [kind] is the list kind that asks for it.
 */
class ItemMapper(@JvmField val kind: Int) : (Int) -> Any {
    override fun invoke(page: Int): Any = Unit
}
