/*
 * Derives three values from a constraints object and an orientation: the viewport size, a scroll
 * offset and a dimension pair whose non-zero slot follows the orientation.
 */
package app.drag

import androidx.compose.foundation.gestures.Orientation
import l0.a
import l0.p
import l0.q

class MaxScrollMetrics(val constraints: l0.t_2, val orientation: Orientation) {
  val viewportSize: Int
    get() = constraints.a

  val scrollOffset: Long
    get() = u4.b_2.g(orientation, constraints.p)

  val maxDimensions: Long
    get() =
      when (orientation) {
        // Vertical puts q in the second slot and zero in the first, and horizontal does the
        // reverse.
        Orientation.Vertical -> gc.v_2.a(0, constraints.q)
        Orientation.Horizontal -> gc.v_2.a(constraints.q, 0)
      }
}
