package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.SemanticsModifierNode

/**
 * A modifier node that measures, draws and describes itself from one cached value (such as a
 * text layout); clearing [cache] means all three must be redone.
 */
abstract class CachedNode : Modifier.Node(), LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    @JvmField
    var cache: Any? = null
}
