package app.tasks

import jobs.JobSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlin.coroutines.Continuation

/**
 * The job app/tasks/SuspendTask #4 starts in a [JobSlot]: it cancels the slot's previous job and
 * waits for it to end, then runs the slot's block, and clears the slot if it still holds this job.
 */
class JobSwapTask(
    private val previous: Job?,
    private val slot: JobSlot,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        try {
            slot.block(scope)
        } finally {
            slot.currentJob.compareAndSet(currentCoroutineContext().job, null)
        }
    }
}
