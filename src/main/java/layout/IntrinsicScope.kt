package layout

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * The measure scope an intrinsic size is computed in: the density and lookahead state of [scope],
 * with the given [layoutDirection].
 */
class IntrinsicScope(
    scope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection,
) : MeasureScope, IntrinsicMeasureScope by scope
