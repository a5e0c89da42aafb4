package async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The dispatchers background steps run on. */
object DispatcherSet {
    @JvmField
    val worker: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** Runs suspending steps on a given dispatcher. */
object AsyncCalls {
    @JvmStatic
    suspend fun <T> runIn(block: suspend CoroutineScope.() -> T, dispatcher: CoroutineDispatcher): T =
        withContext(dispatcher, block)
}

/** A coroutine waiting to be resumed from a callback. */
typealias PendingContinuation = Continuation<Any?>

/** A suspended task that is resumed once, while it is still active. */
typealias ResumableTask<T> = CancellableContinuation<T>
