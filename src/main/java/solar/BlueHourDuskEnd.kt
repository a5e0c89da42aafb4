package solar

import app.time.Instant2

public data class BlueHourDuskEnd(
    override val time: Instant2
) : SolarEvent {
    public companion object {

        /**
         * Four degrees below BlueHourDusk's -4.0, so the span covers -4 to -8.
         */
        public const val altitudeDeg: Double = -8.0
    }
}
