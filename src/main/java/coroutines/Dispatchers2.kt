package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable

/** The dispatchers of the compiled code. */
object DispatcherSet {
    /** The default (CPU-bound) dispatcher. */
    @JvmField
    val DEFAULT: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** Where computation runs. */
object Dispatch {
    @JvmField
    val computation: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** The process-wide scope that outlives every screen. */
object GlobalTaskScope {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmField
    val instance: CoroutineScope = GlobalScope
}

/** A job that can't be cancelled, for work that must finish. */
object NonCancellableJob {
    @JvmField
    val instance: Job = NonCancellable
}
