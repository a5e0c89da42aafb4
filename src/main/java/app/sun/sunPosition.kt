package app.sun

import app.math.JulianDay
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/**
 * Where the sun stands for an observer: its [azimuthRad] (from north, clockwise), its altitude
 * above the horizon without refraction, seen from the observer's place on the surface
 * ([trueAltitudeRad]), its distance in km and its horizontal [parallax] in radians.
 */
class SolarPosition(
    val azimuthRad: Double,
    val trueAltitudeRad: Double,
    val distanceKm: Double,
    val parallax: Double,
)

private const val DEG = PI / 180.0
private const val AU_KM = 149_597_870.7
private const val EARTH_RADIUS_KM = 6378.137

/**
 * The sun's position at [julian] for an observer at [latitude] and [longitude] (degrees, east
 * positive) and [height] metres above sea level, from the low-precision solar coordinates of the
 * Astronomical Almanac (about 0.01° between 1950 and 2050).
 */
fun sunPosition(julian: JulianDay, latitude: Double, longitude: Double, height: Double): SolarPosition {
    val n = julian.daysSinceJ2000
    val meanLongitude = (280.460 + 0.9856474 * n) * DEG
    val meanAnomaly = (357.528 + 0.9856003 * n) * DEG
    val eclipticLongitude = meanLongitude + (1.915 * sin(meanAnomaly) + 0.020 * sin(2 * meanAnomaly)) * DEG
    val obliquity = (23.439 - 0.0000004 * n) * DEG
    val rightAscension = atan2(cos(obliquity) * sin(eclipticLongitude), cos(eclipticLongitude))
    val declination = asin(sin(obliquity) * sin(eclipticLongitude))
    val distanceAu = 1.00014 - 0.01671 * cos(meanAnomaly) - 0.00014 * cos(2 * meanAnomaly)
    val distanceKm = distanceAu * AU_KM

    // Local sidereal time, then the sun's hour angle.
    val siderealDeg = 280.46061837 + 360.98564736629 * n + longitude
    val hourAngle = siderealDeg * DEG - rightAscension
    val phi = latitude * DEG

    val geocentricAltitude = asin(sin(phi) * sin(declination) + cos(phi) * cos(declination) * cos(hourAngle))
    val azimuth = atan2(sin(hourAngle), cos(hourAngle) * sin(phi) - tan(declination) * cos(phi)) + PI

    // Seen from the surface rather than the earth's centre, the sun stands lower by the parallax.
    val parallax = asin((EARTH_RADIUS_KM + height / 1000.0) / distanceKm)
    val topocentricAltitude = geocentricAltitude - parallax * cos(geocentricAltitude)
    return SolarPosition(azimuth, topocentricAltitude, distanceKm, parallax)
}
