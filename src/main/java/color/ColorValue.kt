package color

import androidx.compose.ui.graphics.Color

/** Helpers for colours kept as their packed 64-bit value. */
object ColorValue {
    /** True when both packed values are the same colour in the same colour space. */
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
