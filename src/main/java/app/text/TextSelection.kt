package app.text

import androidx.compose.ui.text.TextRange

/** A text selection: the start and end offsets of [TextRange]. */
typealias TextSelection = TextRange

/** Start in the high 32 bits, end in the low 32 bits, as a selection is packed. */
val TextRange.packedValue: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** The smaller offset of a packed selection. */
fun TextRange.Companion.min(packedValue: Long): Int = minOf((packedValue shr 32).toInt(), packedValue.toInt())

/** The larger offset of a packed selection. */
fun TextRange.Companion.max(packedValue: Long): Int = maxOf((packedValue shr 32).toInt(), packedValue.toInt())
