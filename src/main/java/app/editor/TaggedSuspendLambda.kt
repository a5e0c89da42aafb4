package app.editor

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.core.view.descendants
import app.input.matchesEvent

// Updates the tracker on every pointer event, seen in the initial pass.
fun trackPointerEvents(tracker: PointerTracker): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass sees each event before descendants do, so the tracker updates before
        // any child can consume the event.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        tracker.isUnmatched.value = !matchesEvent(event)
    }
}

/**
 * Yields null when the gesture is cancelled instead of released.
 */
fun waitForRelease(pass: PointerEventPass): suspend AwaitPointerEventScope.() -> PointerInputChange? = {
    waitForUpOrCancellation(pass)
}

// Yields the view itself followed by all of its descendants.
fun viewTree(view: View): suspend SequenceScope<View>.() -> Unit = {
    yield(view)
    if (view is ViewGroup) {
        // Descendants come after the root; a view that is not a ViewGroup yields only itself.
        yieldAll(view.descendants)
    }
}
