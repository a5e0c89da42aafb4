package pointer

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

/** Whether a layer is being dragged, as its gesture layer tracks it. */
class DragTracker {
    var dragging: Boolean = false
}

/** The raw touch events of the view system offered to [filter] first; a taken event ends any drag of [tracker]. */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("UNCHECKED_CAST")
fun InteropFilter(filter: Function1<*, *>, tracker: DragTracker): Modifier =
    Modifier.pointerInteropFilter { event ->
        val taken = (filter as (MotionEvent) -> Boolean)(event)
        if (taken) tracker.dragging = false
        taken
    }
