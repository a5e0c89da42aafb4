package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Standard shapes. */
object DefaultShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
