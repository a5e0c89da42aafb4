@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import nodes.NodeHelpers

/** Helpers of compiled code: node key hashes and error tags. */
object InlineHelpers {
    @JvmStatic
    fun updateCompositeHash(rememberedHash: Int, composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) =
        NodeHelpers.applyKeyHash(rememberedHash, composer, hash, setter)

    /** The [prefix] followed by [error], as the tag an error report is filed under. */
    @JvmStatic
    fun appendError(error: Throwable, prefix: StringBuilder): String = prefix.append(error).toString()
}
