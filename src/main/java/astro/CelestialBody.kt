package astro

import app.math.JulianDay

/** A body of the sky, the sun or the moon, at the moment [time]. */
class CelestialBody(@JvmField val type: Type, @JvmField val time: JulianDay) {
    enum class Type { SUN, MOON }
}
