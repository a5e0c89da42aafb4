package graphics

import androidx.compose.ui.graphics.Color

/** Arithmetic on packed colours. */
object ColorMath {
    /** [color] with its alpha replaced by [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
