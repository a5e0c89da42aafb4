package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The dispatchers background work runs on. */
object ThreadPools {
    /** Work off the main thread: the shared pool for computation. */
    @JvmField
    val background: CoroutineContext = Dispatchers.Default
}
