package a3

/** A node property setter, as the ComposeUiNode setters. */
typealias j_2 = Function2<*, *, *>
