package app.font

import androidx.compose.ui.text.font.FontFamily

/** Font families of the theme's text styles. */
object FontFamilies {
    /** The platform's default family. */
    @JvmField
    val DEFAULT: FontFamily = FontFamily.Default
}
