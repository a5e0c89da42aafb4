package listutil

/** List helpers in the form compiled callers use them. */
object Lists {
    /** [items] split into lists of [size] (the last one may be shorter). */
    @JvmStatic
    fun <T> chunked(items: Iterable<T>, size: Int): List<List<T>> = items.chunked(size)
}
