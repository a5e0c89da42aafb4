package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** Where blocking work is scheduled: the shared I/O dispatcher. */
object IoScheduler {
    @JvmField
    val instance: CoroutineDispatcher = IoDispatcher
}
