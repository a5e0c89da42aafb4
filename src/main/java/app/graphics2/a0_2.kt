package app.graphics2

/** compose-ui's vertical-line path node, under the name the compiled callers use. */
typealias a0_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
