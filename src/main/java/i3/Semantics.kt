@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i3

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.isHidden

/** A node of the semantics tree (compose-ui's SemanticsNode). */
typealias q_2 = SemanticsNode

/** A scrollable node's scroll range (compose-ui's ScrollAxisRange). */
typealias j_2 = androidx.compose.ui.semantics.ScrollAxisRange

/** Semantics node checks: [c] whether the node is hidden from the user. */
object t_2 {
    @JvmStatic
    fun c(node: SemanticsNode): Boolean = node.isHidden
}

/** compose-ui's semantics actions: [e] scrolls a node by an offset. */
object k_2 {
    @JvmField
    val e = SemanticsActions.ScrollByOffset
}
