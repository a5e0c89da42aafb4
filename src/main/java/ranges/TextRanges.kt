package ranges

import androidx.compose.ui.text.AnnotatedString

/** Ranges of a text. */
object TextRanges {
    /** Every index of [text], from the first character to the last. */
    @JvmStatic
    fun indicesOf(text: AnnotatedString): IntRange = text.text.indices
}
