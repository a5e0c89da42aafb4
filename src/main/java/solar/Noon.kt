package solar

import kotlinx.datetime.Instant

/** Highest point of the sun at solar noon (approximately). */
public data class Noon(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name Noon stand as an event-type value.
     */
    public companion object
}
