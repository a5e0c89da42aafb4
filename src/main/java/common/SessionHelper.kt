package common

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/** What a modifier node asks of the layout tree it sits in. */
object SessionHelper {
    @JvmStatic
    fun <T> readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)

    @JvmStatic
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic
    fun invalidateMeasurement(node: LayoutModifierNode) = node.invalidateMeasurement()

    @JvmStatic
    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()
}
