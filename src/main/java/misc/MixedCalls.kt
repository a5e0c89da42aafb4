package misc

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import astro.CelestialBody

/** Small calls of the editor's layers and the sky scenes, for the compiled-form callers. */
object MixedCalls {
    /** The Greenwich mean sidereal time at the body's moment, in radians. */
    @JvmStatic
    fun siderealTime(body: CelestialBody): Double {
        val degrees = (280.46061837 + 360.98564736629 * body.time.daysSinceJ2000) % 360.0
        return Math.toRadians(if (degrees < 0) degrees + 360.0 else degrees)
    }

    /** [modifier] with a 2 dp border in [tint] (a packed color) while [selected]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun highlightBorder(modifier: Modifier, selected: Boolean, tint: Any?, composer: Composer, changed: Int, defaults: Int): Modifier {
        if (!selected) return modifier
        val color = when (tint) {
            is Color -> tint
            is Long -> Color(tint.toULong())
            else -> Color.Unspecified
        }
        return modifier.border(2.dp, color)
    }
}
