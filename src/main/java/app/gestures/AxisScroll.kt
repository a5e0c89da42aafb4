package app.gestures

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset

/** Scrolls along one axis by a distance in pixels. */
fun interface AxisScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** The scroll axis ([orientation]) and how an offset maps onto it. */
class AxisScrollLogic(@JvmField val orientation: Orientation) {
    fun toAxisValue(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y
}
