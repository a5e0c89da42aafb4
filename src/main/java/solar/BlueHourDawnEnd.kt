package solar

import kotlinx.datetime.Instant

/** Marks the moment when the center of the sun is -4° below the observer's horizon, before sunrise. */
public data class BlueHourDawnEnd(
    override val time: Instant,
) : SolarEvent {
    public companion object {
        /**
         * Degrees; a negative value means below the horizon.
         */
        public const val ANGLE: Double = -4.0
    }
}
