package solar

import kotlinx.datetime.Instant

/** Marks the beginning of sunset, when the sun disk starts going below the horizon in the evening. */
public data class SunsetBegin(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name SunsetBegin be passed as a value.
     */
    public companion object
}
