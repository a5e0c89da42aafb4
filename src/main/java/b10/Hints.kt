package b10

import app.ui.menu.TargetAlignment
import app.ui.menu.TargetDuration
import app.ui.menu.TargetPosition

/** Showcase placements the editor sheet passes to its hint targets. */
object n_2 { @JvmField val a = TargetPosition.Top }
object m { @JvmField val a = TargetPosition.Bottom }
object e_2 { @JvmField val a = TargetAlignment.Center }
object b_2 { @JvmField val a = TargetAlignment.Start }
object a_2 {
    @JvmField val c = TargetDuration.Default
    @JvmField val d = TargetDuration.Slow
}
