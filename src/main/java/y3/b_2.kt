package y3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Constraints helpers (compose-ui-unit's ConstraintsKt) under the names the compiled callers use. */
object b_2 {
    /** [constraints] grown by [horizontal] and [vertical] pixels (Constraints.offset). */
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)
}
