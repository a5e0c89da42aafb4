package j0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements of foundation's Arrangement, under the names the compiled callers use. */
object k_2 {
    /** Children packed at the top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Children [space] dp apart. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Children [space] dp apart. */
    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
