package b2

/** The library's [androidx.compose.ui.Modifier.Node] under the name the decompiled callers use. */
typealias t_2 = androidx.compose.ui.Modifier.Node
