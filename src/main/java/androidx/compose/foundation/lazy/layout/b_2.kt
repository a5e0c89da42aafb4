package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

/**
 * The part of a lazy layout's item animator that its item animations call back: [j] is the node
 * that draws the items still animating out; a change of an animation's layer redraws it.
 */
open class b_2 {
    @JvmField
    var j: DrawModifierNode? = null
}
