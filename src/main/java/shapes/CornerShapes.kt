package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shapes with the radius in dp, the form compiled callers pass it in. */
object CornerShapes {
    /** Fully rounded ends (a circle or pill). */
    @JvmField
    val full: RoundedCornerShape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
