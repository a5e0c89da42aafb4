package app.completion

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The completion step of a paged flow that keeps work running in its own [scope] while it is
 * collected (the device gallery's media observer): when collection ends, [kind] 3 cancels that
 * scope. [completion] is the compiled lambda's continuation slot, always null here.
 */
class FlowCompletionTask(
    private val scope: CoroutineScope,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            3 -> scope.cancel()
        }
    }
}
