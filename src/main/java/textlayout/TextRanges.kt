package textlayout

import androidx.compose.ui.text.TextRange

/** Text with its styles and annotations (compose's AnnotatedString). */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** Ends of text ranges. */
object TextRanges {
    @JvmStatic
    fun end(range: TextRange): Int = range.end

    @JvmStatic
    fun start(range: TextRange): Int = range.start
}
