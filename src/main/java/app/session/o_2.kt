package app.session

/** A modifier node that can be delegated to, as [androidx.compose.ui.node.DelegatableNode]. */
typealias o_2 = androidx.compose.ui.node.DelegatableNode
