package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shapes of filled backgrounds. */
object BackgroundShapes {
    /** The plain rectangle a background fills by default. */
    @JvmField
    val DEFAULT: Shape = RectangleShape
}
