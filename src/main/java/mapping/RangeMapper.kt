package mapping

import editing.EditMode
import indices.IndexRange

/**
 * Marks the characters of [range] that the editor's [mode] works on: the colour modes colour the
 * range, typing works on the text as a whole.
 */
data class RangeMapper(@JvmField val range: IndexRange, @JvmField val mode: EditMode) {
    fun covers(index: Int): Boolean = when (mode) {
        EditMode.TextInput -> true
        EditMode.TextColorPick, EditMode.TextBackgroundPick -> index >= range.start && index < range.end
    }
}
