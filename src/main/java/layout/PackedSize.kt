package layout

import androidx.compose.ui.unit.IntSize

/** A size in whole pixels. */
typealias PackedSize = IntSize

/** The size packed in one Long: width in the high 32 bits, height in the low 32 bits. */
val IntSize.packedValue: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
