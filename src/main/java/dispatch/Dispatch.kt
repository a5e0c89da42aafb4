package dispatch

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/** Runs [block] on the dispatcher of blocking work (network, files) and returns its result. */
suspend fun <T> withDispatch(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** A main dispatcher that runs its work through [handler]. */
class HandlerDispatcher(private val handler: Handler) : MainCoroutineDispatcher() {
    private val delegate = handler.asCoroutineDispatcher()

    override val immediate: MainCoroutineDispatcher get() = delegate.immediate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun toString(): String = "HandlerDispatcher($handler)"
}

/** Makes the main dispatcher: one bound to the main looper. */
@OptIn(InternalCoroutinesApi::class)
class MainDispatcherFactory : kotlinx.coroutines.internal.MainDispatcherFactory {
    override val loadPriority: Int get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<kotlinx.coroutines.internal.MainDispatcherFactory>): MainCoroutineDispatcher =
        HandlerDispatcher(Handler(Looper.getMainLooper()))
}
