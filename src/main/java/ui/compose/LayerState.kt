package ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale

/**
 * The editing state of one editor layer: how its content is scaled, whether it is the active
 * (selected) layer, and whether it may be rotated by gesture.
 */
@Stable
class LayerState(
    val id: Long,
    val scaleType: ContentScale = ContentScale.Fit,
) {
    private val active: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the rotate gesture applies to this layer. */
    val rotateEnabled: MutableState<Boolean> = mutableStateOf(true)

    val isActive: Boolean get() = active.value

    fun isSelected(): Boolean = active.value

    fun activate() {
        active.value = true
    }

    fun deactivate() {
        active.value = false
    }

    override fun toString(): String = "LayerState(id=$id, scaleType=$scaleType, isActive=$isActive)"
}
