/*
 * Lets a single pointer through and swallows the rest: it watches events in the initial pass,
 * before children see them, tracks one active pointer id, and consumes every other pointer's
 * changes while that pointer is down.
 */
package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Follows only the first pressed pointer and consumes the changes of every other pointer.
object DragGestureHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // -1 means no pointer is tracked.
        var activePointerId = -1L
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                for (change in event.changes) {
                    val pressed = change.pressed
                    val id = change.id.value
                    // The change that starts or ends tracking is never consumed. If pointer 5 goes
                    // down, then 7, then 5 lifts, 7 is consumed until an event finds it pressed
                    // with no active pointer, which makes it the active one.
                    if (pressed && activePointerId == -1L) {
                        activePointerId = id
                        continue
                    }
                    if (!pressed && activePointerId == id) {
                        activePointerId = -1L
                        continue
                    }
                    if (id != activePointerId && activePointerId != -1L) {
                        change.consume()
                    }
                }
            }
        }
    }
}
