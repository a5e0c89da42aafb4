package app.interpolation

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The parabola through three equally spaced samples at x = -1, 0 and +1: its vertex ([x], [y]),
 * whether the vertex is a maximum, and its roots that lie within -1..+1 ([rootCount] of them,
 * [root1] first).
 */
class QuadraticVertex(
    val x: Double,
    val y: Double,
    val isMaximum: Boolean,
    val rootCount: Int,
    val root1: Double,
    val root2: Double,
)

/** Fits a parabola through [yMinus], [y0] and [yPlus], the values at x = -1, 0 and +1. */
fun quadraticInterpolation(yMinus: Double, y0: Double, yPlus: Double): QuadraticVertex {
    val a = 0.5 * (yPlus + yMinus) - y0
    val b = 0.5 * (yPlus - yMinus)
    val c = y0
    val x = -b / (2.0 * a)
    val y = (a * x + b) * x + c
    var root1 = Double.NaN
    var root2 = Double.NaN
    var count = 0
    val discriminant = b * b - 4.0 * a * c
    if (discriminant >= 0.0) {
        val dx = 0.5 * sqrt(discriminant) / abs(a)
        root1 = x - dx
        root2 = x + dx
        if (abs(root1) <= 1.0) count++
        if (abs(root2) <= 1.0) count++
        // With one root in range, root1 holds it.
        if (root1 < -1.0) root1 = root2
    }
    return QuadraticVertex(x, y, a < 0.0, count, root1, root2)
}
