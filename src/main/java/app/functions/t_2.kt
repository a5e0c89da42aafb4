package app.functions

/** A modifier node, as [androidx.compose.ui.Modifier.Node]. */
typealias t_2 = androidx.compose.ui.Modifier.Node
