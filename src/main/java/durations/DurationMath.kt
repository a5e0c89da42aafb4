package durations

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The unit of a duration: seconds, minutes... */
typealias TimeUnitKind = DurationUnit

/** Adds durations. */
object DurationMath {
    @JvmStatic
    fun add(first: Duration, second: Duration): Duration = first + second
}

/** Makes durations from a count of units. */
object DurationUnits {
    @JvmStatic
    fun toDuration(value: Int, unit: TimeUnitKind): Duration = value.toDuration(unit)
}
