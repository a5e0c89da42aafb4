package solar

import kotlinx.datetime.Instant

/** Marks the end of sunrise, when the sun disk has fully risen above the horizon in the morning. */
public data class SunriseEnd(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name SunriseEnd be passed as a value.
     */
    public companion object
}
