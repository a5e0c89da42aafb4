package aq

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * The coroutine dispatcher of [handler]'s looper (kotlinx-coroutines-android's HandlerContext),
 * named [name]; with [invokeImmediately] it runs blocks in place when already on that looper.
 */
fun d_2(handler: Handler, name: String?, invokeImmediately: Boolean): HandlerDispatcher {
    val dispatcher = handler.asCoroutineDispatcher(name)
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
