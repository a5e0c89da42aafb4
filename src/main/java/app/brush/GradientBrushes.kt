package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes from packed offsets, the form compiled callers pass them in. */
object GradientBrushes {
    /**
     * A vertical gradient through [stops] (fraction to colour) from the y of [start] to the y of
     * [end], both packed offsets (x in the high 32 bits, y in the low); an infinite end reaches the
     * bottom of the drawn area.
     */
    @JvmStatic
    fun verticalGradient(stops: Array<out Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.verticalGradient(
            *stops,
            startY = Float.fromBits(start.toInt()),
            endY = Float.fromBits(end.toInt()),
        )
}
