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

    /**
     * LazyColumn in compiled form: [reverseLayout] as given, [verticalArrangement], and [content] a
     * LazyListScope block; alignment, fling behaviour and overscroll take the library's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: hp.c_2<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val list: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                verticalArrangement = verticalArrangement,
                content = { (content as (Any?) -> Any?)(this) },
            )
        }
        (list as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** The media type [text] names (OkHttp's MediaType parse), or null when it is not one. */
    @JvmStatic
    fun v(text: String): okhttp3.MediaType? = okhttp3.MediaType.Companion.run { text.toMediaTypeOrNull() }
}
