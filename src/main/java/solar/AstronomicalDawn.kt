package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -18° below the observer's horizon, before sunrise. */
public data class AstronomicalDawn(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name AstronomicalDawn be passed as a value.
     */
    public companion object
}
