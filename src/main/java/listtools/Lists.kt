package listtools

/** List helpers. */
object Lists {
    /** The element [n] places from the end: 1 is the last element. */
    @JvmStatic
    fun fromEnd(n: Int, list: List<*>): Any? = list[list.size - n]
}
