package nodes

/** A modifier node that reads composition locals. */
typealias ModifierNode = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
