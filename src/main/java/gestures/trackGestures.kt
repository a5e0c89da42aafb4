package gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [block] for each gesture on [scope], one after another, until the pointer input is
 * cancelled; each run waits until all pointers of the previous gesture are up.
 */
suspend fun trackGestures(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
    scope.awaitEachGesture(block)
}
