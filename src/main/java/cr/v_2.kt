package cr

import androidx.compose.ui.graphics.vector.PathNode

/**
 * The path builder of the compiled icon code: each call adds one node to [a_5], the list the
 * callers also add nodes to themselves.
 */
class v_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    @JvmField
    val a_5: ArrayList<PathNode> = ArrayList()

    /** moveTo */
    fun o(x: Float, y: Float) = apply { a_5.add(PathNode.MoveTo(x, y)) }

    /** lineTo */
    fun m(x: Float, y: Float) = apply { a_5.add(PathNode.LineTo(x, y)) }

    /** lineToRelative */
    fun n(dx: Float, dy: Float) = apply { a_5.add(PathNode.RelativeLineTo(dx, dy)) }

    /** verticalLineToRelative */
    fun s(dy: Float) = apply { a_5.add(PathNode.RelativeVerticalTo(dy)) }

    /** curveToRelative */
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { a_5.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }

    /** close */
    fun i() = apply { a_5.add(PathNode.Close) }
}
