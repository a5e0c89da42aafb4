/*
 * Wraps a SolarEvent Instant; its companion sets altitudeDeg to -4.0.
 */
package solar

import kotlinx.datetime.Instant

public data class BlueHourDusk(
    override val time: Instant
) : SolarEvent {
    public companion object {

        public const val altitudeDeg: Double = -4.0
    }
}
