package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -12° below the observer's horizon, before sunrise. */
public data class NauticalDawn(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name NauticalDawn be passed as a value.
     */
    public companion object
}
