package i2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/**
 * Compose graphics top-level functions in compiled form (colors as raw Longs): Color(Long),
 * Color(Int), toArgb, Paint() and RectangleShape.
 */
object k0_2 {
    @JvmField val a: Shape = RectangleShape

    /** Color from an ARGB Int. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).raw()

    /** Color from an ARGB value held in a Long (0xAARRGGBB). */
    @JvmStatic fun e(argb: Long): Long = Color(argb).raw()

    @JvmStatic fun i(): Paint = Paint()

    /** The ARGB Int of a color. */
    @JvmStatic fun u(color: Long): Int = v_2(color).toArgb()
}
