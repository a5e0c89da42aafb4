package pager

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * One gesture on a page: each pointer event, from the first down until every pointer is up, is
 * handed to [target] when it is a function. [kind] is the merged-lambda index (0).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PageGestureBlock(target: Any?, completion: Any?, kind: Int): suspend AwaitPointerEventScope.() -> Unit = {
    val onEvent = target as? (PointerEvent) -> Any?
    do {
        val event = awaitPointerEvent()
        onEvent?.invoke(event)
    } while (event.changes.any { it.pressed })
}
