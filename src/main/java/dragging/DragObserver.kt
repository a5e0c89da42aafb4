package dragging

import androidx.compose.ui.geometry.Offset

/** Told of a drag: its start, each movement (packed as an Offset), and how it ends. */
interface DragObserver {
    fun onStart(position: Offset)

    fun onDrag(delta: Long)

    fun onStop()

    fun onCancel()
}
