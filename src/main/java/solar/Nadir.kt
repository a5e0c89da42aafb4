package solar

import kotlinx.datetime.Instant

/** Lowest point of the sun at solar midnight (approximately). */
public data class Nadir(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name Nadir stand as an event-type value.
     */
    public companion object
}
