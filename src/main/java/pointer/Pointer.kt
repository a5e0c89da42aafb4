package pointer

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** The scope pointer input is handled in. */
typealias TouchScope = PointerInputScope

/** Waits until no pointer is pressed any more. */
private suspend fun PointerInputScope.awaitPointersUp() {
    awaitPointerEventScope {
        while (currentEvent.changes.any { it.pressed }) {
            awaitPointerEvent()
        }
    }
}

/**
 * Runs [block] for each gesture: after it returns (or its gesture is cancelled), waits until all
 * pointers are up before the next one starts.
 */
suspend fun PointerInputScope.forEachGesture(block: suspend PointerInputScope.() -> Unit) {
    val context = currentCoroutineContext()
    while (context.isActive) {
        try {
            block()
            awaitPointersUp()
        } catch (e: CancellationException) {
            if (context.isActive) awaitPointersUp() else throw e
        }
    }
}
