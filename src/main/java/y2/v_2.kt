package y2

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * The measure scope in which a layout modifier is measured to answer an intrinsic size: the
 * density of [scope] with [layoutDirection]; what it lays out is only measured, never placed.
 */
class v_2(
    private val scope: IntrinsicMeasureScope,
    override val layoutDirection: LayoutDirection,
) : MeasureScope, IntrinsicMeasureScope by scope
