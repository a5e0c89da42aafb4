package imageloading

/**
 * Wraps one component in a lazily read list; [index] 0 is the only form, a list of the one item.
 */
class ListEntry(@JvmField val item: Any?, @JvmField val index: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> = listOf(item)
}
