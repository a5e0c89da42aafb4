package i2

import androidx.compose.ui.graphics.TransformOrigin

/** A layer's transform origin (pivot fractions). */
typealias r0_2 = TransformOrigin

/** The origin packed as two float bits, x high, y low. */
val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
