package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -8° below the observer's horizon, before sunrise. */
public data class BlueHourDawn(
    override val time: Instant,
) : SolarEvent {
    public companion object {
        /**
         * Degrees; a negative value means below the horizon.
         */
        public const val ANGLE: Double = -8.0
    }
}
