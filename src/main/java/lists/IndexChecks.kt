package lists

/** Index checks of list implementations. */
object IndexChecks {
    /** Throws unless [index] names an element of a list of [size] elements. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /** Throws unless [index] is a position in a list of [size] elements, its end included. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}
