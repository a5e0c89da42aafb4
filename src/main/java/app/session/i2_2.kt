package app.session

import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

/** A modifier node that hands its layout parent data ([f] builds it from the current one). */
interface i2_2 : ParentDataModifierNode {
    fun f(density: Density, parentData: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = f(this, parentData)
}
