package app.session

import androidx.compose.ui.node.TraversableNode

/** A modifier node that traversals find under the key [l] gives. */
interface u2_2 : TraversableNode {
    /** The traversal key of this node. */
    fun l(): Any

    override val traverseKey: Any
        get() = l()
}
