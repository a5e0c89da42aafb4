package zoomable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A value of a layer that changes over time, read at its current value. */
class LayerFloat(initial: Float) {
    var value by mutableFloatStateOf(initial)

    fun currentValue(): Float = value
}

/** A color of a layer (packed as Compose packs a Color), read at its current value. */
class LayerColor(initial: Long) {
    var value by mutableLongStateOf(initial)

    fun currentValue(): Long = value
}

/**
 * How an editor layer is shown and moved: whether it is visible and selected, its content's
 * alpha ([inset]), the tint of its selection border, its size in pixels, and the scale, offset
 * and rotation the gestures give it.
 */
class ZoomState {
    val visibleState: MutableState<Boolean> = mutableStateOf(true)

    private val selected = mutableStateOf(false)

    val inset = LayerFloat(1f)

    val tint = LayerColor(Color.White.value.toLong())

    /** The layer's size, packed: width in the high 32 bits, height in the low. */
    var size by mutableLongStateOf(0L)

    var scale by mutableFloatStateOf(1f)

    var offset by mutableStateOf(Offset.Zero)

    var rotation by mutableFloatStateOf(0f)

    fun isSelected(): Boolean = selected.value

    fun select(value: Boolean) {
        selected.value = value
    }

    fun packedSize(): Long = size
}
