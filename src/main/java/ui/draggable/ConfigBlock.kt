package ui.draggable

/**
 * A callback that takes a value and keeps nothing of it: the page-source callback of wallpaper
 * lists that don't refresh their pages by hand ([kind] 0 and 2).
 */
class ConfigBlock(@JvmField val kind: Int = 0) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
