package graphics

import androidx.compose.ui.graphics.Color

/** Builds packed colours from ARGB ints. */
object ColorKt {
    @JvmStatic
    fun colorFromArgb(argb: Int): Long = Color(argb).value.toLong()
}
