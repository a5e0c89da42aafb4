package oa

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that feeds the mouse selection gestures of [scope] to [observer] (kind 11, the
 * only one called), in compiled form: the continuation slot is unused.
 */
class l(
    private val scope: PointerInputScope,
    private val observer: g1.f1_2,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            if (observer.onStart(down.position)) {
                down.consume()
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if (!change.pressed) break
                    if (change.positionChanged() && observer.onDrag(change.position)) change.consume()
                }
                observer.onDragDone()
            }
        }
    }
}
