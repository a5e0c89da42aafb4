package s0

import androidx.compose.ui.geometry.Offset

/** Observes a drag over text: where it starts, each move, and its end or cancel. */
interface e1_2 {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
