package tc

import androidx.compose.ui.unit.IntRect
import kotlin.math.roundToInt

/** Geometry conversions: [o] rounds a rectangle (left a, top b, right c, bottom d) to whole pixels. */
object b_2 {
    @JvmStatic
    fun o(rect: h2.c_2): IntRect = IntRect(rect.a.roundToInt(), rect.b.roundToInt(), rect.c.roundToInt(), rect.d.roundToInt())
}
