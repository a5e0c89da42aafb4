/*
 * Turns pointer enter and exit events into hover interactions on a shared interaction source,
 * keeping at most one open Enter in holder. Enter and Exit events on the Main pass launch
 * loadIfAbsent or releaseHolder in the node's coroutine scope. Detach or cancelled input closes
 * any open Enter synchronously. producer is lateinit and must be set before the first Enter
 * arrives.
 */
package app.ui2

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class HolderSource : Modifier.Node(), PointerInputModifierNode {
    lateinit var producer: MutableInteractionSource
    var holder: HoverInteraction.Enter? = null

    suspend fun loadIfAbsent() {
        // A repeated Enter while one is open emits nothing, so each Enter gets at most one Exit.
        if (holder == null) {
            val q = HoverInteraction.Enter()
            producer.emit(q)
            holder = q
        }
    }

    suspend fun releaseHolder() {
        val q = this.holder
        if (q != null) {
            producer.emit(HoverInteraction.Exit(q))
            this.holder = null
        }
    }

    override fun onDetach() {
        disposeHolder()
    }

    fun disposeHolder() {
        val q = this.holder
        if (q != null) {
            // tryEmit does not suspend, so it works from onDetach and onCancelPointerInput, which
            // cannot launch coroutines; holder is cleared even if the emit is not accepted.
            producer.tryEmit(HoverInteraction.Exit(q))
            this.holder = null
        }
    }

    override fun onCancelPointerInput() {
        disposeHolder()
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Only the Main pass is handled, so each event acts once rather than on every pass.
        if (pass != PointerEventPass.Main) {
            return
        }
        val type = pointerEvent.type
        if (type == PointerEventType.Enter) {
            coroutineScope.launch { loadIfAbsent() }
            return
        }
        if (type == PointerEventType.Exit) {
            coroutineScope.launch { releaseHolder() }
        }
    }
}
