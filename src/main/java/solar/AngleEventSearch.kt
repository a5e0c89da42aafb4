/*
 * Finds, within one search window, the first time the sun's residual angle for a given SolarAngle
 * crosses zero in the direction its type asks for. AngleEventSequence builds one instance per day
 * and maps each requested angle through it. Hourly residual samples are fitted three at a time by
 * a quadratic, and the window slides forward one hour, reusing two samples, until a root lands
 * inside it or the hours run out.
 */
package solar

import app.interpolation.quadraticInterpolation
import app.julian.toInstant
import app.julian.toJulianDay
import kotlinx.datetime.Instant
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

internal class AngleEventSearch(
    private val events: AngleEventSequence,
    private val date: Instant,
    private val startTime: Duration,
) : (SolarAngle) -> Pair<SolarAngle, Instant>? {
    override fun invoke(angle: SolarAngle): Pair<SolarAngle, Instant>? {
        val julian = date.toJulianDay()

        // Length of the search range, in hours.
        val totalHours = startTime.inWholeMilliseconds.toDouble() / 1.hours.inWholeMilliseconds
        // Rounded up so a partial last hour is still scanned, e.g. 23.5 hours lets hour run 0..24;
        // roots past totalHours are rejected by the within checks.
        val maxHours = ceil(totalHours).toInt()

        val timeOffset = 0.0
        // The first samples straddle the window start at -1, 0 and +1 hours; roots found before
        // the start fail the offset >= 0 check.
        var rPrevious = AngleEventSequence.getResidualAngle(angle, events, 0.0, julian.plusHours(timeOffset - 1.0))
        var rCurrent = AngleEventSequence.getResidualAngle(angle, events, 0.0, julian.plusHours(timeOffset))
        var rNext = AngleEventSequence.getResidualAngle(angle, events, 0.0, julian.plusHours(timeOffset + 1.0))

        var hour = 0
        while (hour <= maxHours) {
            val vertex = quadraticInterpolation(rPrevious, rCurrent, rNext)

            when (vertex.rootCount) {
                1 -> {
                    val offset = vertex.root1 + hour
                    val within = (offset >= 0.0) && (offset < totalHours)
                    // With one crossing, a negative earlier sample means the residual climbs
                    // through zero, which counts as rising; otherwise it counts as setting.
                    if (rPrevious < 0.0) {
                        if (angle is RisingAngle && within) {
                            return angle to julian.plusHours(offset).toInstant()
                        }
                    } else if (angle is SettingAngle && within) {
                        return angle to julian.plusHours(offset).toInstant()
                    }
                }
                2 -> {
                    val hourOffset = hour.toDouble()
                    // Which root is the upward crossing depends on whether the parabola's vertex
                    // lies below zero; the other root serves setting angles below.
                    val offset = (if (vertex.y < 0.0) vertex.root2 else vertex.root1) + hourOffset
                    val within = (offset >= 0.0) && (offset < totalHours)
                    if (angle is RisingAngle && within) {
                        return angle to julian.plusHours(offset).toInstant()
                    }

                    val offset2 = hourOffset + (if (vertex.y < 0.0) vertex.root1 else vertex.root2)
                    val within2 = (offset2 >= 0.0) && (offset2 < totalHours)
                    if (angle is SettingAngle && within2) {
                        return angle to julian.plusHours(offset2).toInstant()
                    }
                }
            }

            hour++
            val rFollowing = AngleEventSequence.getResidualAngle(angle, events, 0.0, julian.plusHours(hour + 1.0))
            rPrevious = rCurrent
            rCurrent = rNext
            rNext = rFollowing
        }

        return null
    }
}
