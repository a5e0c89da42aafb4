@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutinecontext

import androidx.compose.ui.geometry.Size
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The standard behaviour of a coroutine context element (get, minusKey, plus), for elements that
 * implement the interface by hand.
 */
object CoroutineContexts {
    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        if (element.key == key) element else null

    @JvmStatic
    fun minusElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element

    /**
     * [self] plus [context]: elements of [context] replace those of [self] with the same key, and
     * a continuation interceptor is kept last so that it is found fast.
     */
    @JvmStatic
    fun addContext(self: CoroutineContext, context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return self
        return context.fold(self) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun combine(self: CoroutineContext, context: CoroutineContext): CoroutineContext = addContext(self, context)

    /** A packed integer size (width in the high 32 bits, height in the low) as a float Size. */
    @JvmStatic
    fun toSize(packedIntSize: Long): Size =
        Size((packedIntSize shr 32).toInt().toFloat(), packedIntSize.toInt().toFloat())
}
