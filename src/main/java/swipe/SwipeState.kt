package swipe

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.mutableFloatStateOf

/** The drag state of a swipeable card: its current offset as a fraction of the card. */
class SwipeState {
    @JvmField
    val dragState = DragState()

    class DragState {
        @JvmField
        val offset: FloatState = mutableFloatStateOf(0f)
    }
}
