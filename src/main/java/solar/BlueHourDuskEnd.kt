/*
 * Wraps a SolarEvent Instant; its companion sets altitudeDeg to -8.0.
 */
package solar

import kotlinx.datetime.Instant

public data class BlueHourDuskEnd(
    override val time: Instant
) : SolarEvent {
    public companion object {

        public const val altitudeDeg: Double = -8.0
    }
}
