package reflection

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints

/** Lazy values and the scroll-container constraint check, in the static form the callers use. */
object LazyKt {
    /** A synchronized lazy value computed once by [initializer]. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Same as [lazy]. */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * A scrollable container can't be measured with an infinite maximum size along its scroll
     * axis (for example nested in another container scrolling the same way): that would give its
     * content unbounded room.
     */
    @JvmStatic
    fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
        val c = Constraints(constraints)
        if (orientation == Orientation.Vertical) {
            check(c.maxHeight != Constraints.Infinity) {
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed."
            }
        } else {
            check(c.maxWidth != Constraints.Infinity) {
                "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed."
            }
        }
    }
}
