package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -12° below the observer's horizon, after sunset. */
public data class NauticalDusk(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name NauticalDusk be passed as a value.
     */
    public companion object
}
