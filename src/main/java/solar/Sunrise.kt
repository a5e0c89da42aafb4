package solar

import kotlinx.datetime.Instant

/** Marks the moment when the sun appears above the eastern horizon in the morning. */
public data class Sunrise(
    override val time: Instant,
) : SolarEvent {
    /**
     * Empty companion lets the bare name Sunrise be passed as a value.
     */
    public companion object
}
