package a3

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.LayoutDirection

/**
 * The modifier-node helpers (DelegatableNodeKt and friends) under the names the compiled callers
 * use: [i] reads a composition local, [r] observes reads, [l]/[m]/[n] invalidate draw, measurement
 * and semantics, [v] gives the node's layout facts.
 */
object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(node: Any, local: CompositionLocal<*>): Any? =
        (node as CompositionLocalConsumerModifierNode).currentValueOf(local as CompositionLocal<Any?>)

    @JvmStatic
    fun <T> r(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode =
        node.observeReads { block() }

    @JvmStatic
    fun l(node: Any) {
        if (node is DrawModifierNode) node.invalidateDraw()
    }

    @JvmStatic
    fun m(node: Any) {
        if (node is LayoutModifierNode) node.invalidateMeasurement()
    }

    @JvmStatic
    fun n(node: Any) {
        if (node is SemanticsModifierNode) node.invalidateSemantics()
    }

    @JvmStatic
    fun v(node: DelegatableNode): NodeLayout = NodeLayout(node)
}

/** The layout facts of an attached node: [z] its layout direction, [A] its view configuration. */
class NodeLayout(private val node: DelegatableNode) {
    @JvmField
    val z: LayoutDirection = node.requireLayoutDirection()

    val A: ViewConfiguration
        get() = (node as CompositionLocalConsumerModifierNode).currentValueOf(LocalViewConfiguration)
}
