package app.text2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

/** Rectangle conversions. */
object RectMath {
    /** [rect] with each side rounded to the nearest pixel. */
    @JvmStatic
    fun toIntRect(rect: Rect): IntRect = rect.roundToIntRect()
}
