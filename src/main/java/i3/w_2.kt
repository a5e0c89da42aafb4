package i3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

/** compose-ui's semantics properties, as their compiled-form callers name them. */
object w_2 {
    /** Whether the node is disabled. */
    @JvmField
    val i = androidx.compose.ui.semantics.SemanticsProperties.Disabled

    /** The vertical scroll range of a scrollable node. */
    @JvmField
    val u = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange

    /** The traversal index: the order a screen reader visits the node in. */
    @JvmField
    val s: FloatSetter = FloatSetter { receiver, value -> receiver.traversalIndex = value }

    /** Whether the node groups its children for traversal. */
    @JvmField
    val l: BooleanSetter = BooleanSetter { receiver, value -> receiver.isTraversalGroup = value }

    /** Sets a boolean semantics property on a receiver. */
    fun interface BooleanSetter {
        fun a(receiver: SemanticsPropertyReceiver, value: Boolean)
    }

    /** Sets a float semantics property on a receiver. */
    fun interface FloatSetter {
        fun a(receiver: SemanticsPropertyReceiver, value: Float)
    }
}
