package pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A pointer input block of a modifier, run by [handler]. */
class PointerHandler(private val handler: suspend (PointerInputScope) -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        handler(this)
    }
}

/** Pointer events. */
object PointerEvents {
    /** An event with no pointer changes. */
    @JvmField
    val empty = PointerEvent(emptyList())
}
