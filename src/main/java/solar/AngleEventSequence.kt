package solar

import app.math.JulianDay
import app.sun.sunPosition
import kotlinx.datetime.Instant
import kotlin.math.asin
import kotlin.math.tan
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Searches day by day from zone up to zone plus startTime.
 */
internal class AngleEventSequence(
    private val zone: Instant,
    private val latitude: Double,
    private val longitude: Double,
    startTime: Duration,
    private val eventTypes: ArrayList<SolarAngle>,
) : Sequence<Pair<SolarAngle, Instant>> {
    /**
     * This is the end of the range, not its start.
     */
    private val startDate = zone.plus(startTime)
    private val dayLength = 24.hours

    /**
     * Returns, day by day, each requested angle paired with the time at which it is
     * reached at this instance's location.
     */
    override fun iterator(): Iterator<Pair<SolarAngle, Instant>> {
        var date = zone
        return generateSequence {
            val day = date
            if (day >= startDate) {
                null
            } else {
                date = day + dayLength
                // The last day is shortened to what remains, so 60 hours give 24, 24 and 12.
                // Angles not reached on a day are dropped, and results follow eventTypes order
                // rather than time order.
                eventTypes.asSequence().mapNotNull(AngleEventSearch(this, day, minOf(dayLength, startDate - day)))
            }
        }.flatten().iterator()
    }

    companion object {
        /**
         * Returns how far the sun is above the given [angle] at [julian], in radians.
         * For an [AngleWithRadius] the sun disk radius and refraction are taken into account.
         */
        @JvmStatic
        fun getResidualAngle(angle: SolarAngle, events: AngleEventSequence, height: Double, julian: JulianDay): Double {
            val position = if (angle is AngleWithRadius) {
                sunPosition(julian, events.latitude, events.longitude, height)
            } else {
                sunPosition(julian, events.latitude, events.longitude, height)
            }
            // Converts degrees to radians.
            val angleRad = angle.degrees * 0.017453292519943295
            var correction = 0.0
            if (angle is AngleWithRadius) {
                // Angular radius of the sun disk.
                val radius = asin(695700.0 / position.distanceKm) * angle.radiusFactor
                val limbOffset = position.parallax - radius
                // Refraction applies only at or above the horizon. For angle 0 it is about 34.5
                // arcminutes.
                if (!(angleRad < 0.0)) {
                    // Atmospheric refraction, from arcminutes to radians.
                    correction = 3.141592653589793 / (tan((7.31 / (4.4 + angle.degrees) + angle.degrees) * 0.017453292519943295) * 10800.0)
                }
                // The threshold becomes angle plus parallax minus radius minus refraction. So the
                // disk and refraction make the event occur with the centre lower.
                correction = limbOffset - correction
            }
            return position.trueAltitudeRad - (angleRad + correction)
        }
    }
}
