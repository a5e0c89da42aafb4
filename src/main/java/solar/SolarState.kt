/*
 * Derives twilight state from one sun position, computing every value once at construction. The
 * true altitude is converted to degrees, and the hemisphere comes from the azimuth. The altitude
 * selects the TwilightBand entries that contain it, and each of these is mapped to a phase for
 * that hemisphere. Separately, the altitude selects a civil, nautical or astronomical phase, or
 * null.
 */
package solar

import app.util5.SolarGeometry
import location.Hemisphere

public data class SolarState(
    val azimuth: Double,
    val distance: Double,
    val atmosphericRefractionRad: Double,
    val trueAltitudeRad: Double,
    val parallaxRad: Double,
) {
    val trueAltitudeDeg: Double = trueAltitudeRad * (180.0 / Math.PI)
    val hemisphere: Hemisphere = SolarGeometry.hemisphereOf(azimuth)

    /**
     * Both bounds are inclusive, so an altitude exactly at a band's limit counts as inside that
     * band.
     */
    val twilightBands: List<TwilightBand> =
        TwilightBand.all
            .filter { band ->
                trueAltitudeDeg >= band.minAltitudeDeg() &&
                trueAltitudeDeg <= band.maxAltitudeDeg()
            }

    val activeBandsWithPhase = twilightBands
        .map { band ->
            when (band) {

                TwilightBands.Dawn -> when (hemisphere) {
                    Hemisphere.SOUTHERN -> SouthernDawn
                    Hemisphere.NORTHERN -> NorthernDawn
                }

                TwilightBands.Dusk -> when (hemisphere) {
                    Hemisphere.SOUTHERN -> SouthernDusk
                    Hemisphere.NORTHERN -> NorthernDusk
                }
            }
        }

    val currentAtmosphericPhase: AtmosphericPhase? = run {

        when {

            // Adjacent ranges share endpoints, so the first matching branch wins: -6.0 gives the
            // civil phase and -12.0 the nautical one, while anything above 0.0 or below -18.0
            // gives null.
            trueAltitudeDeg in -6.0..0.0 ->
                when (hemisphere) {
                    Hemisphere.SOUTHERN -> SouthernCivil
                    Hemisphere.NORTHERN -> NorthernCivil
                }

            trueAltitudeDeg in -12.0..-6.0 ->
                when (hemisphere) {
                    Hemisphere.SOUTHERN -> SouthernNautical
                    Hemisphere.NORTHERN -> NorthernNautical
                }

            trueAltitudeDeg in -18.0..-12.0 ->
                when (hemisphere) {
                    Hemisphere.SOUTHERN -> SouthernAstro
                    Hemisphere.NORTHERN -> NorthernAstro
                }

            else -> null
        }
    }

}
