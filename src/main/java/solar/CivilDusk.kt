/*
 * Wraps an Instant as a SolarEvent; its companion object is empty.
 */
package solar

import kotlinx.datetime.Instant

public data class CivilDusk(
    override val time: Instant
) : SolarEvent {
    public companion object
}
