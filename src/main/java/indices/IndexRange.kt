package indices

/** The characters from [start] until [end] of a text. */
data class IndexRange(@JvmField val start: Int, @JvmField val end: Int) {
    val isEmpty: Boolean get() = start >= end
}
