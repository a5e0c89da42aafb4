package nr

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Coroutine helpers in their compiled form (the caller's continuation passed by hand). */
object g_2 {
    /**
     * coroutineScope([block]) for a caller that passes its own [completion]: the block's value, or
     * COROUTINE_SUSPENDED, after which [completion] is resumed with it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun D(block: Any?, completion: Continuation<*>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val scoped: suspend () -> Any? = { coroutineScope(body) }
        return scoped.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /** The media type [text] names (OkHttp's MediaType parse), or null when it is not one. */
    @JvmStatic
    fun v(text: String): okhttp3.MediaType? = okhttp3.MediaType.Companion.run { text.toMediaTypeOrNull() }
}
