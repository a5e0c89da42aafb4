package a3

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/**
 * A modifier node that delegates to other nodes, with the lifecycle under the names the compiled
 * subclasses override: [N0] whether it invalidates on reattach, [Q0] attach, [R0] detach, [K]
 * layout direction change; [Y0] and [Z0] add and remove a delegate, [o] tells whether it is
 * attached.
 */
abstract class p_2 : DelegatingNode() {
    open fun N0(): Boolean = true

    open fun Q0() {
    }

    open fun R0() {
    }

    open fun K() {
    }

    val o: Boolean get() = isAttached

    fun <T : DelegatableNode> Y0(node: T): T = delegate(node)

    fun Z0(node: DelegatableNode) = undelegate(node)

    override val shouldAutoInvalidate: Boolean get() = N0()

    override fun onAttach() = Q0()

    override fun onDetach() = R0()

    override fun onLayoutDirectionChange() = K()
}
