package app.foreground

import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.Job

/**
 * The foreground work a foreground service tracks: each constrained work spec by id and the job
 * that watches its constraints; [onConstraintsStateChanged] hands each change to [onChanged].
 */
class CacheRequest(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val constraintsTracker: WorkConstraintsTracker,
    @JvmField val taskExecutor: TaskExecutor,
    private val onChanged: (WorkSpec, ConstraintsState) -> Unit,
) : OnConstraintsStateChangedListener {
    @JvmField val lock = Any()
    @JvmField val workSpecsById: MutableMap<WorkGenerationalId, WorkSpec> = LinkedHashMap()
    @JvmField val trackedJobs: MutableMap<WorkGenerationalId, Job> = HashMap()

    override fun onConstraintsStateChanged(workSpec: WorkSpec, state: ConstraintsState) = onChanged(workSpec, state)
}
