package y3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Constraints helpers (compose-ui-unit's ConstraintsKt) under the names the compiled callers use. */
object b_2 {
    /**
     * Constraints in the compiled call form of Constraints(maxWidth, maxHeight): a bit of [mask]
     * (2 for the width, 8 for the height) set leaves that bound infinite.
     */
    @JvmStatic
    fun b(maxWidth: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )

    /** [b] for Java callers, which can't name its mangled form: the constraints boxed. */
    @JvmStatic
    @JvmName("b")
    fun boxed(maxWidth: Int, maxHeight: Int, mask: Int): Any = b(maxWidth, maxHeight, mask)

    /** [constraints] grown by [horizontal] and [vertical] pixels (Constraints.offset). */
    @JvmStatic
    fun i(horizontal: Int, vertical: Int, constraints: Constraints): Constraints = constraints.offset(horizontal, vertical)
}
