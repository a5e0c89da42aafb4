/*
 * Builds a vertical brush that fades from transparent at the top to the given color at the bottom,
 * and returns a draw-behind result that hands that brush and the number 2 to DisabledState.
 */
package app.ui3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Draws a gradient from transparent to [color].
 */
class GradientCacheDrawer(val color: Color) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(c: CacheDrawScope): DrawResult {
        val colors = listOf(Color.Transparent, color)
        val brush = Brush.verticalGradient(colors)
        return c.onDrawBehind(DisabledState(brush, 2))
    }
}
