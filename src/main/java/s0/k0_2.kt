package s0

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block that feeds the drags of [scope] to [observer] (kind 0, the only one called),
 * in compiled form: the continuation slot is unused.
 */
class k0_2(
    private val scope: PointerInputScope,
    private val observer: e1_2,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
        ) { change, dragAmount ->
            change.consume()
            observer.onDrag(dragAmount)
        }
    }
}
