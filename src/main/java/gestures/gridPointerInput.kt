package gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Lets one pointer at a time reach the grid's cells: while a finger is down, the events of any
 * other finger are consumed before the cells see them, so two cells can't be tapped together.
 */
fun Modifier.gridPointerInput(): Modifier = pointerInput(Unit) {
    var activeId = -1L
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            for (change in event.changes) {
                val id = change.id.value
                when {
                    change.pressed && activeId == -1L -> activeId = id
                    !change.pressed && id == activeId -> activeId = -1L
                    id != activeId && activeId != -1L -> change.consume()
                }
            }
        }
    }
}
