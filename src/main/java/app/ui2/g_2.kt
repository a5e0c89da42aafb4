package app.ui2

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body of a clickable node in its compiled form (the scope and the caller's
 * continuation): kind 0 tells the node's interaction source that the press [interaction] was
 * cancelled.
 */
class g_2(
    private val node: i_2,
    private val interaction: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = when (kind) {
            0 -> { { node.r?.emit(PressInteraction.Cancel(interaction as PressInteraction.Press)) } }
            else -> throw IllegalStateException("no clickable body $kind")
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
