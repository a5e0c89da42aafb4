package app.parallax

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * Places content that is wider than its box by a fraction read at each layout: 0 shows the start
 * of the content, 1 its end (mirrored right to left). Reading the fraction on every placement
 * lets a scrolling row move its images at another speed than the row.
 */
class ParallaxAlignment(private val fraction: () -> Float) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val overflowX = (space.width - size.width).toFloat()
        val overflowY = (space.height - size.height).toFloat()
        val f = fraction().coerceIn(0f, 1f)
        val x = if (layoutDirection == LayoutDirection.Ltr) overflowX * f else overflowX * (1f - f)
        return IntOffset(x.roundToInt(), (overflowY / 2f).roundToInt())
    }
}
