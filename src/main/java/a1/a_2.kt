package a1

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation

/**
 * The drag gestures of a node (kind 4): each first down starts a gesture in [state], each move is
 * tracked, and when the pointer goes up [onStop] gets the velocity.
 */
class a_2(
    private val tracker: c1.t_2,
    private val state: d1.q_2,
    private val onStop: (Velocity) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointer: PointerInputScope) {
        pointer.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            tracker.reset()
            tracker.add(down)
            state.a = true
            state.c = down.id.value
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                tracker.add(change)
                state.b = (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xFFFFFFFFL)
                if (change.changedToUp()) break
            }
            state.a = false
            onStop(tracker.velocity())
        }
    }
}
