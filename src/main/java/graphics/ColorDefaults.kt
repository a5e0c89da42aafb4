package graphics

import androidx.compose.ui.graphics.Color

/** Colour constants as raw packed values. */
object ColorDefaults {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
}
