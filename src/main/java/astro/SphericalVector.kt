package astro

import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.sqrt

/** A position given in cartesian coordinates, read back as longitude, latitude (radians) and distance. */
class SphericalVector(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double) {
    /** Angle in the x-y plane from the x axis, -π..π. */
    fun lon(): Double = atan2(y, x)

    /** Angle above the x-y plane, -π/2..π/2. */
    fun lat(): Double = atan2(z, hypot(x, y))

    fun distance(): Double = sqrt(x * x + y * y + z * z)
}
