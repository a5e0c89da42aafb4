package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** Material3's colour-scheme helpers in compiled form. */
object c0_2 {
    /** The composition local the current colour scheme is provided under. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = ColorSchemeLocal.get()

    /**
     * The light scheme built from the given primary, on-primary, secondary, background and surface
     * colours (packed), the other roles from the baseline light scheme. [defaults] is the compiled
     * default mask of that call, which leaves every other role out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(primary: Long, onPrimary: Long, secondary: Long, background: Long, surface: Long, defaults: Int): b0_2 =
        b0_2.of(
            lightColorScheme(
                primary = Color(primary.toULong()),
                onPrimary = Color(onPrimary.toULong()),
                secondary = Color(secondary.toULong()),
                background = Color(background.toULong()),
                surface = Color(surface.toULong()),
            )
        )
}
