package a3

/** A node that reads composition locals, under the name the compiled callers use. */
typealias n_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
