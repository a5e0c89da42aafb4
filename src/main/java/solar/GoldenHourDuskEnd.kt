package solar

import app.time.Instant2

public data class GoldenHourDuskEnd(
    override val time: Instant2
) : SolarEvent {
    public companion object {

        /**
         * The dusk span descends from GoldenHourDusk's +6.0 to -6.0 degrees.
         */
        public const val altitudeDeg: Double = -6.0
    }
}
