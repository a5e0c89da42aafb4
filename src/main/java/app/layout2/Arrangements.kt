package app.layout2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Layout arrangements, as the compiled-form callers name them. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top

    /** Children spaced [space] dp apart. */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
