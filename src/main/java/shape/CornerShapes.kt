package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the app's cards and rows. */
object CornerShapes {
    /** All four corners rounded with a radius of [radiusDp] dp. */
    @JvmStatic
    fun rounded(radiusDp: Int): RoundedCornerShape = RoundedCornerShape(radiusDp.dp)
}
