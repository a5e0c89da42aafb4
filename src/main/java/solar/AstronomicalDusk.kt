package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -18° below the observer's horizon, after sunset. */
public data class AstronomicalDusk(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name AstronomicalDusk be passed as a value.
     */
    public companion object
}
