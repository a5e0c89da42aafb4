package app.ui4

/**
 * The page count of a restored pager: element 2 of its saved values (current page, page offset
 * fraction, page count). [kind] tells the compiled callers apart.
 */
class CountProvider(private val saved: List<*>, @JvmField val kind: Int) : () -> Int {
    override fun invoke(): Int = saved[2] as Int
}
