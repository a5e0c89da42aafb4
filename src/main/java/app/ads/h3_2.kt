package app.ads

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Text input sessions of a modifier node, called in compiled form with an explicit continuation. */
object h3_2 {
    /**
     * Starts a text input session on [node] that runs [block] until it is cancelled; it never
     * returns normally.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(node: Any?, block: Any?, continuation: Continuation<*>): Any? {
        val inputNode = node as PlatformTextInputModifierNode
        val session = block as suspend PlatformTextInputSessionScope.() -> Nothing
        val body: suspend () -> Nothing = { inputNode.establishTextInputSession(session) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
    }
}
