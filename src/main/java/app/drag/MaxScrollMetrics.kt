package app.drag

import f0.d1_2
import l0.a
import l0.p
import l0.q

class MaxScrollMetrics(val constraints: l0.t_2, val orientation: d1_2) {
  val viewportSize: Int
    get() = constraints.a

  val scrollOffset: Long
    get() = u4.b_2.g(orientation, constraints.p)

  /**
   * Puts constraints.q on the axis that matches orientation and 0 on the other axis.
   */
  val maxDimensions: Long
    get() =
      when (orientation) {
        d1_2.Vertical -> gc.v_2.a(0, constraints.q)
        d1_2.Horizontal -> gc.v_2.a(constraints.q, 0)
      }
}
