package jobs

import control.Controller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * One of a controller's tasks (kinds 1 and 2 are started together by app/tasks/SuspendTask #6):
 * it runs while the controller is active and ends once it is not.
 */
class ControllerTask(
    private val controller: Controller,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.active.first { !it }
    }
}

/** Holds the one job of [block] that runs at a time; a new run replaces the current one. */
class JobSlot(@JvmField val block: suspend CoroutineScope.() -> Unit) {
    @JvmField
    val currentJob: AtomicReference<Job?> = AtomicReference(null)
}
