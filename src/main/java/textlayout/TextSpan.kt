package textlayout

import androidx.compose.ui.text.TextRange

/** A span of text, packed as a Long (start high, end low) or as a TextRange. */
object TextSpan {
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun end(packed: Long): Int = packed.toInt()

    /** Whether the span holds no text: its ends meet. */
    @JvmStatic
    fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

    @JvmStatic
    fun start(range: TextRange): Int = range.start

    @JvmStatic
    fun end(range: TextRange): Int = range.end
}
