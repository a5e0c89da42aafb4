package solar

import kotlinx.datetime.Instant

/** Marks the moment when the sun disappears below the western horizon in the evening. */
public data class Sunset(
    override val time: Instant,
) : SolarEvent {
    public companion object
}
