@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package node

import androidx.compose.ui.node.ComposeUiNode

/** Sets one property of a layout node (the node, then the value). */
typealias NodeUpdate = Function2<Any, Any?, Unit>

/** Creates a layout node. */
typealias NodeFactory = () -> Any

/** Sets the compound key hash of a layout node. */
typealias NodeSetter = NodeUpdate

/** The transform of a draw scope. */
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform

/** The scope a drawing modifier node draws its content in. */
typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The factory and setters a layout node is emitted with. */
object NodeOps {
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> Any = ComposeUiNode.Constructor
    @JvmField val FACTORY: () -> Any = ComposeUiNode.Constructor
    @JvmField val newNode: () -> Any = ComposeUiNode.Constructor
    @JvmField val setPolicy: NodeUpdate = ComposeUiNode.SetMeasurePolicy as NodeUpdate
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
