package workimpl

import androidx.work.Logger

/** WorkManager's runner of one work request, under the name the work code uses. */
typealias ViewCallbacks = androidx.work.impl.WorkerWrapper

/** WorkManager's processor of work requests, as the work code logs for it. */
object WorkProcessor {
    /** The processor's log tag. */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Processor")
}
