package app.ui.colorpicker2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The drag callback of [SliderGestureHandler] (kind 0): each drag event maps the pointer's
 * position to the color's alpha exactly as a tap does ([SliderDragCallback]).
 */
class AccountRepository(
    inset: Float,
    trackSize: Float,
    callback: Function1<Any?, Any?>,
    color: Long,
    valueState: MutableFloatState,
) : (PointerInputChange, Offset) -> Unit {
    private val onPosition = SliderDragCallback(inset, trackSize, callback, color, valueState)

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        onPosition.invoke(change.position)
    }
}
