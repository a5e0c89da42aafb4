package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes in scaled pixels. */
object Units {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

/** Text sizes in scaled pixels (see [Units]). */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

/** Sizes packed in a Long as Compose packs them (width bits high, height bits low). */
object PackedSize {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
