package textutil

import androidx.compose.ui.text.TextRange

/** Text ranges of a text field's layout. */
object TextRanges {
    /** The collapsed range (a cursor) at [offset] of the text laid out in [layout]. */
    @JvmStatic
    fun rangeAt(@Suppress("UNUSED_PARAMETER") layout: Any?, offset: Int): TextRange = TextRange(offset)
}
