@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import nodes.NodeHelpers

/** Sets the composite key hash of an emitted layout node (see [NodeHelpers.applyKeyHash]). */
object KeyHashHelper {
    @JvmStatic
    fun applyKeyHash(rememberedHash: Int, composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) =
        NodeHelpers.applyKeyHash(rememberedHash, composer, hash, setter)
}
