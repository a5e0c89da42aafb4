package app.session

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.GraphicsLayerScope
import y2.r0_2
import y2.s0_2

/**
 * Lets a layout modifier measure [measurable] when only an intrinsic size is asked: the placeable
 * it gives has the [minMax] intrinsic size of [measurable] in [widthHeight], and the constraint's
 * bound (or 0) in the other dimension. [kind] is the form the merged constructor passes.
 */
class w1_2(
    private val measurable: IntrinsicMeasurable,
    private val minMax: r0_2,
    private val widthHeight: s0_2,
    private val kind: Int,
) : Measurable {
    override val parentData: Any? get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        if (widthHeight == s0_2.Width) {
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
            val width = if (minMax == r0_2.Max) measurable.maxIntrinsicWidth(height) else measurable.minIntrinsicWidth(height)
            return SizedPlaceable(width, if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
        }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        val height = if (minMax == r0_2.Max) measurable.maxIntrinsicHeight(width) else measurable.minIntrinsicHeight(width)
        return SizedPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, height)
    }

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    /** A placeable of a fixed size that is never placed: only its size is read. */
    private class SizedPlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified

        override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
    }
}
