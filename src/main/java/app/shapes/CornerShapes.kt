package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes of the app's controls. */
object CornerShapes {
    /** Fully rounded ends (a pill or a circle). */
    @JvmField
    val full: Shape = RoundedCornerShape(50)

    /** Corners rounded by [radius] dp. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
