package app.compose

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color

/** Material3's ripple in compiled form: [color] packed, [bounded] as given. */
object k3_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(color: Long, defaults: Int, bounded: Boolean): IndicationNodeFactory = ripple(bounded = bounded, color = Color(color.toULong()))
}
