package app.ads3

/**
 * The key of a lazy list's item by position: [keySource] applied to the list's element there.
 * [kind] tells the lists that use it apart (the navigation bar's variants).
 */
class ItemKeys(
    @JvmField val kind: Int,
    private val keySource: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? = keySource(items[(index as Number).toInt()])
}
