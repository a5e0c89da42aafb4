package app.inputs

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures [measurable] with this modifier in [scope] under [constraints] (the modifier's measure). */
internal fun LayoutModifier.a(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
    with(this) { scope.measure(measurable, constraints) }
