/*
 * An immutable layer record that pairs a content model with its LayerState and a removability
 * flag. Equality and hashing also compare a creation timestamp, so layers with identical content
 * still differ.
 */
package app.editor2

import androidx.compose.runtime.Immutable
import ui.compose.LayerState

@Immutable
class Layer(
    val type: ContentModel,
    @JvmField
    val state: LayerState,
    val canBeRemoved: Boolean
) {
    // to make sure that layer in list are always unique
    @JvmField
    val index = System.currentTimeMillis()

    override fun toString(): String {
        return "Layer(type=$type, state=$state, canBeRemoved=$canBeRemoved, index=$index)"
    }

    /**
     * Two layers with equal fields that were created in the same millisecond get the same index,
     * so they compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Layer) return false

        if (type != other.type) return false
        if (state != other.state) return false
        if (canBeRemoved != other.canBeRemoved) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, combined with the usual multiplier 31.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + canBeRemoved.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }
}
