/*
 * Wraps a SolarEvent Instant; its companion sets altitudeDeg to -6.0.
 */
package solar

import kotlinx.datetime.Instant

public data class GoldenHourDuskEnd(
    override val time: Instant
) : SolarEvent {
    public companion object {

        public const val altitudeDeg: Double = -6.0
    }
}
