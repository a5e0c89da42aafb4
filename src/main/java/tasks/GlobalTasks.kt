package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** The process-wide scope for work that outlives its caller (e.g. a channel writer). */
object GlobalTasks {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val scope: CoroutineScope = GlobalScope
}
