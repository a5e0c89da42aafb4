package handles

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

/** Remembers the pointer of the last press: [pointerType] 1 touch, 2 mouse, 0 another. */
class TapTracker {
    var pointerType: Int = 0
        private set

    /** Records the pointer of [down]'s first change. */
    fun track(down: PointerEvent) {
        pointerType = when (down.changes.firstOrNull()?.type) {
            PointerType.Touch -> 1
            PointerType.Mouse -> 2
            else -> 0
        }
    }
}
