package uinode

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** A layout modifier node whose intrinsic sizes are found by measuring it through [node]. */
class LayoutNodeHolder(layoutNode: LayoutModifierNode) {
    @JvmField
    val node: NodeMeasure = NodeMeasure(layoutNode)
}

/** Measures a layout modifier [node] in a given scope (its MeasureScope.measure). */
class NodeMeasure(@JvmField val node: LayoutModifierNode) {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        with(node) { scope.measure(measurable, constraints) }
}

/** The scope intrinsic sizes are asked in. */
typealias MeasureScopeNode = IntrinsicMeasureScope

/** Which intrinsic size is asked for: the smallest or the largest. */
enum class MinMax { Min, Max }

/** Which side an intrinsic size is asked for. */
enum class WidthHeight { Width, Height }

/**
 * [measurable] as a measurable that, when measured, takes its [minMax] intrinsic [widthHeight] for
 * the constraints' other side, so a layout node's measure gives its intrinsic size.
 */
class IntrinsicAdapter(
    private val measurable: IntrinsicMeasurable,
    private val minMax: MinMax,
    private val widthHeight: WidthHeight,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : Measurable {
    override val parentData: Any?
        get() = measurable.parentData

    override fun measure(constraints: Constraints): Placeable {
        if (widthHeight == WidthHeight.Width) {
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
            val width = if (minMax == MinMax.Max) measurable.maxIntrinsicWidth(height) else measurable.minIntrinsicWidth(height)
            return IntrinsicPlaceable(width, if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
        }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        val height = if (minMax == MinMax.Max) measurable.maxIntrinsicHeight(width) else measurable.minIntrinsicHeight(width)
        return IntrinsicPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, height)
    }

    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

    /** A placeable of the intrinsic size; it is never placed. */
    private class IntrinsicPlaceable(width: Int, height: Int) : Placeable() {
        init {
            measuredSize = IntSize(width, height)
        }

        override fun get(alignmentLine: androidx.compose.ui.layout.AlignmentLine): Int = androidx.compose.ui.layout.AlignmentLine.Unspecified

        override fun placeAt(
            position: androidx.compose.ui.unit.IntOffset,
            zIndex: Float,
            layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?,
        ) {
        }
    }
}
