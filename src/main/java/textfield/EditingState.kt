package textfield

import androidx.compose.ui.text.TextRange
import app.di.Counters

/**
 * The text of a field being edited, with its packed selection (start in the upper, end in the
 * lower 32 bits), its composition range, a highlight and the last change made.
 * [defaultsMask] is the compiled callers' defaults mask; no member depends on it.
 */
class EditingState(initial: CharSequence, @JvmField var changes: Any? = null, @JvmField var original: Any? = null, defaultsMask: Int = 0) {
    @JvmField
    val text: StringBuilder = StringBuilder(initial.toString())

    @JvmField
    var selection: Long = if (initial is AnnotatedText) initial.selection else pack(initial.length, initial.length)

    @JvmField
    var composition: Counters? = if (initial is AnnotatedText) initial.composition else null

    @JvmField
    var annotations: Any? = null

    @JvmField
    var highlight: Any? = null

    @JvmField
    var lastChange: Any? = null

    /** The spans added over ranges of the text: (start, end, spans). */
    @JvmField
    val spans: MutableList<Triple<Int, Int, List<*>>> = mutableListOf()

    /** Replaces the characters from [start] until [end] with [replacement]; the cursor goes after it. */
    fun replace(start: Int, end: Int, replacement: CharSequence) {
        text.replace(start, end, replacement.toString())
        val caret = start + replacement.length
        selection = pack(caret, caret)
        lastChange = Triple(start, end, replacement.toString())
    }

    fun setComposition(start: Int, end: Int, annotations: Any?) {
        composition = Counters(pack(start, end))
        this.annotations = annotations
    }

    fun clearComposition(annotations: Any?) {
        composition = null
        this.annotations = annotations
    }

    fun setSelection(range: Long) {
        selection = pack(minOf(Counters.start(range), text.length).coerceAtLeast(0), minOf(Counters.end(range), text.length).coerceAtLeast(0))
    }

    fun setSelection(range: TextRange) = setSelection(pack(range.start, range.end))

    fun selectRange(range: Long) = setSelection(range)

    fun selectRange(range: TextRange) = setSelection(range)

    fun addSpans(start: Int, end: Int, list: List<*>?) {
        if (list != null) spans.add(Triple(start, end, list))
    }

    /** Sets the highlight; null removes it. */
    fun update(highlight: Any?) {
        this.highlight = highlight
    }

    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

        /**
         * A snapshot of [state]: bit 1 of [mask] keeps the state's selection instead of [selection],
         * bit 2 its composition instead of [composition].
         */
        @JvmStatic
        fun copy(state: EditingState, selection: Long, composition: Counters?, mask: Int): AnnotatedText =
            AnnotatedText(
                state.text.toString(),
                if (mask and 1 != 0) state.selection else selection,
                if (mask and 2 != 0) state.composition else composition)
    }
}
