package r1

/**
 * A growable array (compose-runtime's MutableVector) as compiled code uses it: built from an array
 * holding its first [size] items; [d] its size, [c] inserts a list at an index, [k] removes at an index.
 */
class e_2<T>(content: Array<T?>, size: Int) {
    private val items = ArrayList<T>().apply {
        @Suppress("UNCHECKED_CAST")
        for (i in 0 until size) add(content[i] as T)
    }

    val d: Int
        get() = items.size

    fun c(index: Int, elements: List<T>): Boolean = items.addAll(index, elements)

    fun k(index: Int): T = items.removeAt(index)
}
