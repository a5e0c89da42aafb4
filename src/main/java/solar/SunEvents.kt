/*
 * Yields the times of the sun's highest and lowest altitude, as Noon and Nadir events, over a time
 * range at one location, batch after batch. Each computeEvents call scans hourly altitude samples
 * with a sliding three-point quadratic fit, keeps the first requested maximum and minimum,
 * sharpens each by interval halving and drops results past the range end. The iterator chains
 * these calls, starting each an hour after the previous batch's last event, and stops at the first
 * empty batch.
 */
package solar

import app.interpolation.quadraticInterpolation
import app.julian.toInstant
import app.julian.toJulianDay
import app.math.JulianDay
import app.sun.sunPosition
import kotlinx.datetime.Instant
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

internal class SunEvents(
    private val zone: Instant,
    private val latitude: Double,
    private val longitude: Double,
    private val startTime: Duration,
    private val eventTypes: ArrayList<Any>,
) : Sequence<SolarEvent> {
    /**
     * Instant that ends the searched range, zone plus startTime; computeEvents measures its
     * remaining hours up to it.
     */
    private val startDate = zone.plus(startTime)

    /**
     * Checked against the companion objects, which eventTypes holds as Any; each flag decides
     * whether that extremum is recorded and whether the scan must keep looking for it.
     */
    private val hasNadir = Nadir in eventTypes
    private val hasNoon = Noon in eventTypes

    /**
     * Computes the first nadir and noon from [startDate] up to the end of the searched range.
     *
     * - Steps hour by hour and fits a quadratic through three altitudes to find the extrema.
     * - Refines each extremum by bisection within two hours around it.
     *
     * Results are only emitted if the corresponding [Nadir] or [Noon] was requested.
     */
    fun computeEvents(startDate: Instant): Sequence<SolarEvent> {
        val julian = startDate.toJulianDay()
        var noon: Double? = null
        var nadir: Double? = null

        // Length of the remaining search range, in hours.
        val totalHours = (this.startDate - startDate).inWholeMilliseconds.toDouble() / 1.hours.inWholeMilliseconds
        val maxHours = ceil(totalHours).toInt()

        var hour = 0
        val offset = 0.0
        // Samples sit at -1, 0 and +1 hours around the batch start; vertex.x is then an hour
        // offset from the middle sample.
        var previousAlt = altitudeAt(julian.plusHours(offset - 1.0))
        var currentAlt = altitudeAt(julian.plusHours(offset))
        var nextAlt = altitudeAt(julian.plusHours(offset + 1.0))

        while (hour <= maxHours) {
            val vertex = quadraticInterpolation(previousAlt, currentAlt, nextAlt)
            val vertexX = vertex.x

            // A vertex more than an hour from the middle sample lies outside the three samples and
            // is left for a later window; a negative time lies before the batch start and is
            // ignored.
            if (abs(vertexX) <= 1.0) {
                val time = vertexX + hour
                if (time >= 0.0) {
                    if (vertex.isMaximum) {
                        if (noon == null && hasNoon) {
                            noon = time
                        }
                    } else if (nadir == null && hasNadir) {
                        nadir = time
                    }
                }
            }

            // Stops once every requested extremum is found; if neither Noon nor Nadir was
            // requested, this breaks on the first pass and the batch is empty.
            if ((noon != null || !hasNoon) && (nadir != null || !hasNadir)) {
                break
            }
            hour++
            val followingAlt = altitudeAt(julian.plusHours(hour + 1.0))
            previousAlt = currentAlt
            currentAlt = nextAlt
            nextAlt = followingAlt
        }

        // Refine noon and nadir by bisection if requested.
        val foundNoon = noon
        if (foundNoon != null && hasNoon) {
            var low = foundNoon - 2.0
            var high = foundNoon + 2.0
            var altLow = altitudeAt(julian.plusHours(low))
            var altHigh = altitudeAt(julian.plusHours(high))
            // Fourteen halvings shrink the 4-hour bracket to 4/16384 hours, about 0.88 seconds.
            var iter = 14
            while (iter > 0) {
                val mid = (low + high) / 2.0
                val altMid = altitudeAt(julian.plusHours(mid))
                // The endpoint on the lower side moves inward, so the bracket closes toward higher
                // altitude; the check after the loop takes high when it ended higher.
                if (altLow.compareTo(altHigh) < 0) {
                    low = mid
                    altLow = altMid
                } else {
                    high = mid
                    altHigh = altMid
                }
                iter--
            }
            if (altLow.compareTo(altHigh) < 0) low = high
            noon = low
            // A refined noon past the range end is discarded.
            if (low.compareTo(totalHours) > 0) noon = null
        }
        val foundNadir = nadir
        if (foundNadir != null && hasNadir) {
            var low = foundNadir - 2.0
            var high = foundNadir + 2.0
            var altLow = altitudeAt(julian.plusHours(low))
            var altHigh = altitudeAt(julian.plusHours(high))
            var iter = 14
            while (iter > 0) {
                val mid = (low + high) / 2.0
                val altMid = altitudeAt(julian.plusHours(mid))
                // Mirror of the noon search with the comparison reversed, so the bracket closes
                // toward lower altitude.
                if (altHigh.compareTo(altLow) < 0) {
                    low = mid
                    altLow = altMid
                } else {
                    high = mid
                    altHigh = altMid
                }
                iter--
            }
            if (altHigh.compareTo(altLow) < 0) low = high
            nadir = low
            if (low.compareTo(totalHours) > 0) nadir = null
        }

        // Sorted by time so the iterator's lastOrNull picks the later of the two events.
        return sequence<SolarEvent> {
            noon?.let { yield(Noon(julian.plusHours(it).toInstant())) }
            nadir?.let { yield(Nadir(julian.plusHours(it).toInstant())) }
        }.sortedBy { it.time }
    }

    /**
     * True altitude in radians at height 0; every hourly sample and bisection probe goes through
     * it.
     */
    fun altitudeAt(julian: JulianDay): Double {
        return sunPosition(julian, latitude, longitude, 0.0).trueAltitudeRad
    }

    /**
     * Returns the [Nadir] and [Noon] events for this instance's location.
     * Events are filtered by the [eventTypes] specified in the constructor.
     */
    override fun iterator(): Iterator<SolarEvent> {
        if (eventTypes.isEmpty()) {
            return emptyList<SolarEvent>().iterator()
        }
        // The first batch is searched as soon as iterator() is called. Each later batch starts one
        // hour after the previous batch's last event, so that extremum reappears at offset -1 and
        // fails the time >= 0 check; the chain ends at the first empty batch.
        return generateSequence(computeEvents(zone)) { previous ->
            previous.lastOrNull()?.let { computeEvents(it.time + 1.hours) }
        }.flatten().iterator()
    }
}
