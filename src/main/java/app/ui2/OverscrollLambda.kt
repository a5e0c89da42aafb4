package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The pointer handler of an [OverscrollState] ([index] 0): follows the pointer of each gesture,
 * keeping its id and position in the state, so edges are pulled where the finger is. Once every
 * pointer is up the id is cleared; the position stays until the next down.
 */
class OverscrollLambda(private val state: OverscrollState, private val index: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (index) {
            0 -> awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                state.pointerId = down.id.value
                state.pendingOffset = h2.b_2.pack(down.position.x, down.position.y)
                do {
                    val pressed = awaitPointerEvent().changes.filter { it.pressed }
                    val next = pressed.firstOrNull { it.id.value == state.pointerId } ?: pressed.firstOrNull()
                    if (next != null) {
                        state.pointerId = next.id.value
                        state.pendingOffset = h2.b_2.pack(next.position.x, next.position.y)
                    }
                } while (next != null)
                state.pointerId = -1L
            }
            else -> throw IllegalStateException("no pointer handler $index")
        }
    }
}
