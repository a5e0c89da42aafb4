package work

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

/** The input values of one work request. */
typealias WorkInputData = androidx.work.Data

/** The result of work that finished. */
typealias SuccessResult = androidx.work.ListenableWorker.Result.Success

/** The result of work that failed for good. */
typealias FailureResult = androidx.work.ListenableWorker.Result.Failure

/** The logger of the work runtime. */
typealias WorkLogger = androidx.work.Logger

/** The constraints a work request waits for. */
typealias WorkConstraints = androidx.work.Constraints

/** A worker the runtime starts. */
typealias BackgroundWorker = androidx.work.ListenableWorker

/** Hands pending work to the schedulers. */
typealias ScheduleHelper = androidx.work.impl.Schedulers

/** What rescheduling all work after a force stop or an update needs. */
class RescheduleTask(
    @JvmField val context: Context,
    @JvmField val database: WorkDatabase,
    @JvmField val configuration: Configuration,
    @JvmField val schedulers: List<Scheduler>,
)
