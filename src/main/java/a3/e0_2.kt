@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a3

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/** Compose's LayoutModifierNode under the compiled name: [a] measures with the packed constraints. */
interface e0_2 : LayoutModifierNode {
    fun a(scope: MeasureScope, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        a(this, measurable, constraints.value)

    companion object {
        /** Measures [measurable] with the packed [constraints]. */
        @JvmStatic
        fun K(measurable: IntrinsicMeasurable, constraints: Long): Placeable =
            (measurable as Measurable).measure(Constraints(constraints))
    }
}
