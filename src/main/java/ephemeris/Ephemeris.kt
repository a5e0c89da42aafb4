package ephemeris

import astro.CelestialBody
import astro.SphericalVector
import kotlin.math.cos
import kotlin.math.sin

/**
 * Geocentric positions of the sun and the moon from low-precision series (the Astronomical
 * Almanac's solar coordinates, the moon's main periodic terms): good to a fraction of a degree.
 */
object Ephemeris {
    private const val DEG = Math.PI / 180.0
    private const val AU_KM = 149_597_870.7

    /**
     * The body's equatorial position as a vector in kilometres: its lon() is the right ascension,
     * its lat() the declination (radians) and its distance() the distance from the earth's centre.
     */
    @JvmStatic
    fun equatorialOf(body: CelestialBody): SphericalVector {
        val d = body.time.daysSinceJ2000
        val obliquity = (23.439 - 0.0000004 * d) * DEG
        val (eclipticLon, eclipticLat, distanceKm) = when (body.type) {
            CelestialBody.Type.SUN -> {
                val meanAnomaly = (357.528 + 0.9856003 * d) * DEG
                val lon = (280.460 + 0.9856474 * d) * DEG + (1.915 * sin(meanAnomaly) + 0.020 * sin(2 * meanAnomaly)) * DEG
                val distanceAu = 1.00014 - 0.01671 * cos(meanAnomaly) - 0.00014 * cos(2 * meanAnomaly)
                Triple(lon, 0.0, distanceAu * AU_KM)
            }
            CelestialBody.Type.MOON -> {
                val meanLon = (218.316 + 13.176396 * d) * DEG
                val meanAnomaly = (134.963 + 13.064993 * d) * DEG
                val meanDistance = (93.272 + 13.229350 * d) * DEG
                Triple(
                    meanLon + 6.289 * DEG * sin(meanAnomaly),
                    5.128 * DEG * sin(meanDistance),
                    385001.0 - 20905.0 * cos(meanAnomaly),
                )
            }
        }
        // Ecliptic to equatorial: a rotation about the x axis by the obliquity.
        val x = distanceKm * cos(eclipticLat) * cos(eclipticLon)
        val yEcliptic = distanceKm * cos(eclipticLat) * sin(eclipticLon)
        val zEcliptic = distanceKm * sin(eclipticLat)
        return SphericalVector(
            x,
            yEcliptic * cos(obliquity) - zEcliptic * sin(obliquity),
            yEcliptic * sin(obliquity) + zEcliptic * cos(obliquity),
        )
    }
}
