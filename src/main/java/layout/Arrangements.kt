package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements in the compiled code's call shapes (spacing in dp). */
object Arrangements {
    /** Children packed at the top. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** Children [space] dp apart, along either axis. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
