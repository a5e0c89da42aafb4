package app.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangements in compiled form. */
object k_2 {
    /** Children packed at the top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Children [space] dp apart, along either axis. */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
