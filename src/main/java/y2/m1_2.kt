package y2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Layout coordinate helpers: [e] the bounds of a layout in its root's coordinates. */
object m1_2 {
    @JvmStatic
    fun e(coordinates: LayoutCoordinates): h2.c_2 {
        val bounds = coordinates.boundsInRoot()
        return h2.c_2(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}
