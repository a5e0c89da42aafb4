package app.time

import androidx.compose.ui.graphics.Color

/** Text of the packed colour values that the theme palettes print in their toString. */
object TimeFormat {
    /** The colour of the packed [value], e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun format(value: Long): String = Color(value.toULong()).toString()
}
