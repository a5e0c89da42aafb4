package g1

import androidx.compose.ui.geometry.Offset

/** Observes a mouse selection gesture: the press that starts it, the moves, and its end. */
interface f1_2 {
    /** A press at [downPosition]; true when it starts a selection. */
    fun onStart(downPosition: Offset): Boolean

    /** The pointer moved to [dragPosition]; true when the selection used it. */
    fun onDrag(dragPosition: Offset): Boolean

    fun onDragDone()
}
