@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** The policy's measure in compiled form: [scope], the [measurables], the packed [constraints]. */
fun MeasurePolicy.a(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, Constraints(constraints)) }
