package a3

/** A node factory, as ComposeUiNode.Constructor. */
typealias k_2 = () -> Any?
