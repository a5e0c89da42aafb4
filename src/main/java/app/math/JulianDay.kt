package app.math

/** A moment as a Julian day number: days (and fractions of days) since noon UT of 1 January 4713 BC. */
data class JulianDay(val value: Double) {
    /** The moment [hours] later (earlier when negative). */
    fun plusHours(hours: Double): JulianDay = JulianDay(value + hours / 24.0)

    /** Days since the J2000.0 epoch (2000-01-01 12:00 TT). */
    val daysSinceJ2000: Double
        get() = value - 2451545.0
}
