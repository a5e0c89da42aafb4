package h3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A scrollable node found for a scroll capture: the [node], its nesting [depth], its [bounds] and [coordinates]. */
data class i_2(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val bounds: IntRect,
    @JvmField val coordinates: LayoutCoordinates,
)
