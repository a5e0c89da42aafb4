package graphics

import androidx.compose.ui.graphics.Color

/** Converts Android ARGB ints to packed colours. */
object ColorConverter {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
