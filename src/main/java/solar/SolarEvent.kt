package solar

import kotlinx.datetime.Instant

/** Base interface for solar events. */
public sealed interface SolarEvent : Comparable<SolarEvent> {
    public val time: Instant
    /**
     * Events compare by time only, so different events at one instant compare equal.
     */
    override fun compareTo(other: SolarEvent): Int = time.compareTo(other.time)
}
