package solar

import kotlinx.datetime.Instant

/** Marks the moment when night begins, after sunset. */
public data class Night(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name Night be passed as a value.
     */
    public companion object
}
