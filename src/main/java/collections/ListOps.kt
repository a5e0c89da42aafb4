package collections

/** List helpers under the names the decompiled callers use. */
object ListOps {
    /** Sorts the list in place by the comparator. */
    @JvmStatic
    fun <T> sortWith(comparator: Comparator<in T>, list: MutableList<T>) {
        list.sortWith(comparator)
    }
}
