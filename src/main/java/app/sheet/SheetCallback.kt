package app.sheet

/**
 * The click handler of one item of a sheet's list: hands [item] to [callback]. [kind] tells the
 * lists' handlers apart.
 */
class SheetCallback(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val item: Any?,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
