package twilight

/**
 * The day's twilight as last computed for the device's location: whether it is night, the
 * sunrise and sunset times around today (milliseconds) and when to compute it again.
 */
class TwilightState {
    @JvmField var isNight: Boolean = false
    @JvmField var yesterdaySunset: Long = 0L
    @JvmField var todaySunrise: Long = 0L
    @JvmField var todaySunset: Long = 0L
    @JvmField var tomorrowSunrise: Long = 0L
    @JvmField var nextUpdate: Long = 0L
}
