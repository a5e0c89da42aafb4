/*
 * Finds the text segment that follows or precedes an offset and returns it through getRange, or
 * null when there is none. Modes 0 and 1 read boundaries from impl, which must be set before
 * initialize stores the text in both places. The other modes need setLayout first, then build each
 * segment from layoutBoundary of a line in the two directions held by the companion. The companion
 * also keeps three nullable instance slots that this class never writes.
 */
package app.ads

import androidx.compose.ui.text.TextLayoutResult
import java.text.BreakIterator

// Modes 0 and 1 walk the BreakIterator in impl (mode 1 only over letter/digit runs);
// any other mode walks the lines of layoutResult.
class TextSegmentIterator(val mode: Int) : BaseTextSegmentIterator() {
    companion object {
        var firstCachedInstance: TextSegmentIterator? = null
        var secondCachedInstance: TextSegmentIterator? = null
        var thirdCachedInstance: TextSegmentIterator? = null
        val rtlDirection = w3.j_2.Rtl
        val ltrDirection = w3.j_2.Ltr
    }
    /**
     * Must be assigned before initialize or any segment call in modes 0 and 1, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var impl: BreakIterator
    lateinit var layoutResult: TextLayoutResult
    override fun followingSegment(offset: Int): IntArray? = when (mode) {
        0 -> {
            if (text.isNotEmpty() && offset < text.length) {
                val iterator = impl
                // A negative offset counts as 0; the loop moves forward to the first boundary at
                // or after it and returns the span up to the next one. With boundaries 0, 2, 3, 5
                // and offset 1, current becomes 2 and the result spans 2 to 3.
                var current = offset.coerceAtLeast(0)
                var result: IntArray? = null
                do {
                    if (iterator.isBoundary(current)) {
                        val end = iterator.following(current)
                        // At the last boundary there is no next one, so the result stays null.
                        if (end == BreakIterator.DONE) {
                            break
                        }
                        result = getRange(current, end)
                        break
                    }
                    current = iterator.following(current)
                } while (current != BreakIterator.DONE)
                result
            } else null
        }
        1 -> {
            if (text.isNotEmpty() && offset < text.length) {
                val iterator = impl
                var current = offset.coerceAtLeast(0)
                var result: IntArray? = null
                // Moves forward until current is a letter or digit or the iterator runs out.
                while (current != BreakIterator.DONE && !(isWordChar(current) || (isWordChar(current) && (current == 0 || !isWordChar(current - 1))))) {
                    current = iterator.following(current)
                }
                if (current != BreakIterator.DONE) {
                    val end = iterator.following(current)
                    // The span is returned only when the next boundary closes a word; with
                    // boundaries 0, 2, 3, 8 over "hi there" and offset 2, current becomes 3 and
                    // the span is 3 to 8.
                    if (end != BreakIterator.DONE && isWordEnd(end)) {
                        result = getRange(current, end)
                    }
                }
                result
            } else null
        }
        else -> {
            if (text.isNotEmpty() && offset < text.length) {
                val layout = layoutResult
                // A negative offset starts from the value layout.b.d gives for 0; otherwise the
                // next value is used unless offset equals that line's rtlDirection boundary.
                val current = if (offset < 0) {
                    layout.b.d(0)
                } else {
                    val line = layout.b.d(offset)
                    if (layoutBoundary(line, rtlDirection) != offset) {
                        line + 1
                    } else {
                        line
                    }
                }
                // Null once current reaches layout.b.f, so no span past that count is built.
                if (current >= layout.b.f) null else {
                    val startOfLine = layoutBoundary(
                        current,
                        rtlDirection
                    )
                    val endOfLine = layoutBoundary(
                        current,
                        ltrDirection
                    ) + 1
                    // The segment runs from the rtlDirection boundary to one past the ltrDirection
                    // boundary.
                    getRange(startOfLine, endOfLine)
                }
            } else null
        }
    }

    override fun precedingSegment(offset: Int): IntArray? = when (mode) {
        0 -> {
            if (text.isNotEmpty() && offset > 0) {
                val iterator = impl
                // An offset past the end counts as text.length; the loop walks back to a boundary
                // and returns the span from the boundary before it.
                var current = offset.coerceAtMost(text.length)
                var result: IntArray? = null
                do {
                    if (iterator.isBoundary(current)) {
                        val start = iterator.preceding(current)
                        if (start == BreakIterator.DONE) {
                            break
                        }
                        result = getRange(start, current)
                        break
                    }
                    current = iterator.preceding(current)
                } while (current != BreakIterator.DONE)
                result
            } else null
        }
        1 -> {
            if (text.isNotEmpty() && offset > 0) {
                val iterator = impl
                var current = offset.coerceAtMost(text.length)
                var result: IntArray? = null
                // Moves back until position 0, a word character just before current, or a word end
                // is reached.
                while (current != BreakIterator.DONE && !(current <= 0 || isWordChar(current - 1) || isWordEnd(current))) {
                    current = iterator.preceding(current)
                }
                if (current != BreakIterator.DONE) {
                    val start = iterator.preceding(current)
                    // The span is kept only if start is the first character of a word: a letter or
                    // digit at index 0 or after a non-word character.
                    if (start != BreakIterator.DONE && isWordChar(start) && (start == 0 || !isWordChar(start - 1))) {
                        result = getRange(start, current)
                    }
                }
                result
            } else null
        }
        else -> {
            if (text.isNotEmpty() && offset > 0) {
                val layout = layoutResult
                val current = if (offset > text.length) {
                    layout.b.d(text.length)
                } else {
                    val line = layout.b.d(offset)
                    // Steps to the previous value unless offset is exactly one past that line's
                    // ltrDirection boundary; a negative result gives null below.
                    if (layoutBoundary(line, ltrDirection) + 1 != offset) {
                        line - 1
                    } else {
                        line
                    }
                }
                if (current < 0) null else {
                    val startOfLine = layoutBoundary(
                        current,
                        rtlDirection
                    )
                    val endOfLine = layoutBoundary(
                        current,
                        ltrDirection
                    ) + 1
                    getRange(startOfLine, endOfLine)
                }
            } else null
        }
    }

    /**
     * Modes 0 and 1 keep text and impl in step; other modes leave text to the superclass.
     */
    override fun initialize(text: String) = when (mode) {
        0, 1 -> {
            this.text = text
            impl.setText(text)
        }
        else -> super.initialize(text)
    }

    /**
     * For "ab c", index 2 ('b' before a space) and index 4 (the end, after 'c') are word ends;
     * index 1 is not.
     */
    fun isWordEnd(index: Int) = index > 0 && isWordChar(index - 1) && (index == text.length || !isWordChar(index))

    /**
     * Indices outside the text give false, so callers may probe -1 or text.length.
     */
    fun isWordChar(index: Int) = index in text.indices && Character.isLetterOrDigit(text.codePointAt(index))

    fun layoutBoundary(index: Int, flow: w3.j_2): Int = with(layoutResult) {
        val lineStart = g(index)
        if (flow != h(lineStart)) g(index) else b.c(index, false) - 1
    }

    /**
     * Only text and layoutResult are set; impl is left as it was.
     */
    fun setLayout(text: String, layout: TextLayoutResult) {
        this.text = text
        layoutResult = layout
    }
}
