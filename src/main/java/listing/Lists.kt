package listing

/** Builds small read-only lists in two steps: add to a builder, then build. */
object Lists {
    @JvmStatic
    fun newBuilder(): MutableList<Any?> = ArrayList()

    @JvmStatic
    fun build(builder: MutableList<Any?>): Built = Built(builder.toList())

    /** A built list, read by index. */
    class Built(private val items: List<Any?>) {
        fun size(): Int = items.size

        fun get(index: Int): Any? = items[index]
    }
}
