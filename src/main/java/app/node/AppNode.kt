@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.node

import androidx.compose.ui.node.ComposeUiNode
import node.NodeUpdate

/** The factory and setters a layout node is emitted with. */
object NodeOps {
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val FACTORY: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeUpdate = ComposeUiNode.SetMeasurePolicy as NodeUpdate
    @JvmField val SET_MEASURE_POLICY: NodeUpdate = ComposeUiNode.SetMeasurePolicy as NodeUpdate
    @JvmField val setLocals: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setLocalMap: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val SET_LOCALS: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setKeyHash: NodeUpdate = ComposeUiNode.SetCompositeKeyHash as NodeUpdate
    @JvmField val SET_KEY_HASH: NodeUpdate = ComposeUiNode.SetCompositeKeyHash as NodeUpdate
    @JvmField val setModifier: NodeUpdate = ComposeUiNode.SetModifier as NodeUpdate
    @JvmField val SET_MODIFIER: NodeUpdate = ComposeUiNode.SetModifier as NodeUpdate
}

/** The factory and setters a layout node is emitted with; see [NodeOps]. */
object NodeSetters {
    @JvmField val constructor: () -> Any = ComposeUiNode.Constructor
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeUpdate = ComposeUiNode.SetMeasurePolicy as NodeUpdate
    @JvmField val setLocals: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setLocalMap: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setCompositionLocalMap: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setCompositeKeyHash: NodeUpdate = ComposeUiNode.SetCompositeKeyHash as NodeUpdate
    @JvmField val setCompositeHash: NodeUpdate = ComposeUiNode.SetCompositeKeyHash as NodeUpdate
    @JvmField val setModifier: NodeUpdate = ComposeUiNode.SetModifier as NodeUpdate
}

/** The factory and setters a layout node is emitted with; see [NodeOps]. */
object ComposeNodeFactory {
    @JvmField val create: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeUpdate = ComposeUiNode.SetMeasurePolicy as NodeUpdate
    @JvmField val setLocalMap: NodeUpdate = ComposeUiNode.SetResolvedCompositionLocals as NodeUpdate
    @JvmField val setKeyHash: NodeUpdate = ComposeUiNode.SetCompositeKeyHash as NodeUpdate
    @JvmField val setModifier: NodeUpdate = ComposeUiNode.SetModifier as NodeUpdate
}


/** A node of a modifier chain. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node

/** A modifier node that tells [onPlaced] the coordinates it was placed at. */
class OnPlacedModifier private constructor(private val onPlaced: (androidx.compose.ui.layout.LayoutCoordinates) -> Unit) :
    androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.LayoutAwareModifierNode {
    override fun onPlaced(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        onPlaced.invoke(coordinates)
    }

    companion object {
        /** The node for [callback], a function of the placed coordinates. */
        @JvmStatic
        fun create(callback: Any): OnPlacedModifier =
            OnPlacedModifier(callback as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
    }
}
