package gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import pointer.DragTracker
import zoomable.ZoomState

/**
 * The editor canvas's pointer input, by [kind]: 1, a tap on the canvas around the layers is taken
 * there; 2, pinch, pan and rotate gestures move the selected layer ([first] the drag tracker,
 * [second] the layer's zoom state).
 */
class PointerHandlerLambda(private val kind: Int, private val first: Any?, private val second: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        if (kind == 2) {
            val tracker = first as DragTracker
            val zoom = second as ZoomState
            detectTransformGestures { _, pan, zoomChange, rotation ->
                tracker.dragging = true
                zoom.scale *= zoomChange
                zoom.offset += pan
                zoom.rotation += rotation
            }
        } else {
            detectTapGestures { }
        }
    }
}
