package animation.curve

import app.moonphase.FirstQuarterMoon
import app.moonphase.FullMoon
import app.moonphase.MoonPhase
import app.moonphase.NewMoon
import app.moonphase.ThirdQuarterMoon
import app.moonphase.WaningCrescentMoon
import app.moonphase.WaningGibbousMoon
import app.moonphase.WaxingCrescentMoon
import app.moonphase.WaxingGibbousMoon
import app.weather.SunriseSunsetTimes
import app.weather.UserLocation
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope

/**
 * Works out the sky of [time] at [location]: kind 1 the sunrise and sunset as fractions of the
 * local day (null where the sun doesn't rise or set that day), kind 0 the moon's phase.
 */
class MoonPhaseFetchBlock(
    private val time: LocalDateTime,
    private val location: UserLocation,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The same block for a kotlinx-datetime [time]. */
    constructor(time: kotlinx.datetime.LocalDateTime, location: UserLocation, completion: Continuation<*>?, kind: Int) :
        this(java.time.LocalDateTime.of(time.year, time.monthNumber, time.dayOfMonth, time.hour, time.minute, time.second, time.nanosecond), location, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> sunriseSunset()
        else -> moonPhase()
    }

    /** The sunrise equation (NOAA's approximation) for the day of [time]. */
    private fun sunriseSunset(): SunriseSunsetTimes? {
        val zone = ZoneId.systemDefault()
        val date = time.toLocalDate()
        val julianDay = date.toEpochDay() + 2440587.5 + 0.5
        val n = julianDay - 2451545.0 + 0.0008
        val meanSolarNoon = n - location.longitude / 360.0
        val meanAnomaly = Math.toRadians((357.5291 + 0.98560028 * meanSolarNoon) % 360.0)
        val center = 1.9148 * sin(meanAnomaly) + 0.02 * sin(2 * meanAnomaly) + 0.0003 * sin(3 * meanAnomaly)
        val eclipticLongitude = Math.toRadians((Math.toDegrees(meanAnomaly) + center + 180.0 + 102.9372) % 360.0)
        val transit = 2451545.0 + meanSolarNoon + 0.0053 * sin(meanAnomaly) - 0.0069 * sin(2 * eclipticLongitude)
        val declination = asin(sin(eclipticLongitude) * sin(Math.toRadians(23.4397)))
        val latitude = Math.toRadians(location.latitude)
        val cosHourAngle = (sin(Math.toRadians(-0.833)) - sin(latitude) * sin(declination)) / (cos(latitude) * cos(declination))
        if (cosHourAngle < -1.0 || cosHourAngle > 1.0) return null
        val hourAngle = Math.toDegrees(acos(cosHourAngle))
        val rise = transit - hourAngle / 360.0
        val set = transit + hourAngle / 360.0
        return SunriseSunsetTimes(dayFraction(rise, zone), dayFraction(set, zone), date.toEpochDay())
    }

    /** The local time of the Julian date [julian] as a fraction of its day. */
    private fun dayFraction(julian: Double, zone: ZoneId): Float {
        val epochSeconds = ((julian - 2440587.5) * 86400.0).toLong()
        val local = java.time.Instant.ofEpochSecond(epochSeconds).atZone(zone).toLocalTime()
        return (local.toSecondOfDay() / 86400.0).toFloat()
    }

    /** The phase of the moon: its age in a synodic month, from a known new moon, in eight parts. */
    private fun moonPhase(): MoonPhase {
        val synodicMonth = 29.530588853
        val knownNewMoon = LocalDateTime.of(2000, 1, 6, 18, 14).toEpochSecond(ZoneOffset.UTC) / 86400.0
        val now = time.atZone(ZoneId.systemDefault()).toEpochSecond() / 86400.0
        val age = ((now - knownNewMoon) % synodicMonth + synodicMonth) % synodicMonth
        val phases = listOf(
            NewMoon, WaxingCrescentMoon, FirstQuarterMoon, WaxingGibbousMoon,
            FullMoon, WaningGibbousMoon, ThirdQuarterMoon, WaningCrescentMoon,
        )
        val index = floor(age / synodicMonth * 8 + 0.5).toInt() % 8
        return phases[index] as MoonPhase
    }
}
