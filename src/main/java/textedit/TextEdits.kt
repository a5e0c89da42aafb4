package textedit

/** A text field's editing buffer (its text, selection and composition). */
typealias EditBuffer = textfield.EditingState

/** Edits of text ranges packed as a Long: start in the high 32 bits, end in the low 32. */
object TextEdits {
    /**
     * The packed range [range] after the text from [start] to [end] was replaced by [insertLength]
     * characters: a range after the edit shifts by the change in length, a range over the edit
     * shrinks or grows with it, and a range inside the replaced text collapses onto its start.
     */
    @JvmStatic
    fun adjustRange(start: Int, end: Int, insertLength: Int, range: Long): Long {
        val delta = insertLength - (end - start)
        fun adjust(offset: Int): Int = when {
            offset <= start -> offset
            offset >= end -> offset + delta
            else -> start + minOf(offset - start, insertLength)
        }
        val newStart = adjust((range shr 32).toInt())
        val newEnd = adjust(range.toInt())
        return (newStart.toLong() shl 32) or (newEnd.toLong() and 0xffffffffL)
    }
}
