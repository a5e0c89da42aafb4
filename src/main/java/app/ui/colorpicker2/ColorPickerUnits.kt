// Java-visible boxing of a packed IntOffset (the value class's own box-impl is hidden from Java).
@file:JvmName("ColorPickerUnits")

package app.ui.colorpicker2

import androidx.compose.ui.unit.IntOffset

/** The IntOffset packed in [packed]: x in the high 32 bits, y in the low 32 bits. */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
