package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

/** The shared pool for CPU work, as an object Java code can name. */
object DefaultDispatcher : CoroutineDispatcher() {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.Default.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}

/** The shared pool for blocking I/O, as an object Java code can name. */
object IoDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}

/** Where blocking file and network work runs. */
object IoDispatch {
    @JvmStatic
    val instance: CoroutineDispatcher
        get() = Dispatchers.IO
}

/** Runs the transport's records on its [executor], one task a record. */
class DefaultScheduler(@JvmField val executor: Executor)

/** A scheduling step picked by [index]. */
class Scheduler(@JvmField val index: Int)
