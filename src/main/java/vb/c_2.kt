package vb

/** A scanner over CSS text: [T] skips the whitespace at the current position. */
class c_2(text: String) {
    var position: Int = 0
        private set

    val input: String = text

    fun T() {
        while (position < input.length && input[position].isWhitespace()) position++
    }

    /** The text not yet scanned. */
    fun rest(): String = input.substring(position)
}
