package u2

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

/** Pointer-input helpers in compiled form. */
object h0_2 {
    /** A modifier node that runs [handler] on the pointer events it receives. */
    @JvmStatic
    fun a(handler: PointerInputEventHandler): SuspendingPointerInputModifierNode = SuspendingPointerInputModifierNode(handler)
}
