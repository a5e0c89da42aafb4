package app.util5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import location.Hemisphere

/** Sun position helpers, and the restart entry of the premium card. */
object SolarGeometry {
    /**
     * The sky half of a sun azimuth in radians, measured clockwise from north: strictly between
     * east and west through south is SOUTHERN, the rest NORTHERN.
     */
    @JvmStatic
    fun hemisphereOf(azimuth: Double): Hemisphere {
        val degrees = ((Math.toDegrees(azimuth) % 360.0) + 360.0) % 360.0
        return if (degrees > 90.0 && degrees < 270.0) Hemisphere.SOUTHERN else Hemisphere.NORTHERN
    }

    /** Composes the premium card again when its scope restarts. */
    @JvmStatic
    fun render(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: Composer) =
        PremiumCardKt.PremiumCard(changed, modifier, onClick, composer)
}
