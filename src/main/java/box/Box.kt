@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package box

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Measure policies of boxes. */
object BoxPolicies {
    /** The policy of a box aligning its children by [alignment]. */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
