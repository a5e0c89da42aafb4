package graphics

import androidx.compose.ui.graphics.Color

/** Builds packed colours from ARGB values. */
object ColorFactory {
    /** The packed colour of a 0xAARRGGBB value. */
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()
}
