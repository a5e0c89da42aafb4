package collections

import androidx.compose.ui.layout.AlignmentLine

/** Alignment lines for layouts that report none. */
object ScrollAlignments {
    @JvmField
    val EMPTY: Map<AlignmentLine, Int> = emptyMap()
}
