package workrequest

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy

/**
 * Builds a one-time work request for a worker class: the tags, and in [spec] the input and
 * whether it runs expedited.
 */
class RequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    /** Tags of the request; the worker's class name is added on build, as WorkManager does. */
    @JvmField
    val tags: MutableSet<String> = LinkedHashSet()

    @JvmField
    val spec = Spec()

    fun build(): OneTimeWorkRequest {
        val builder = OneTimeWorkRequest.Builder(workerClass).setInputData(spec.e)
        tags.forEach { builder.addTag(it) }
        if (spec.q) {
            builder.setExpedited(OutOfQuotaPolicy.entries[(spec.r - 1).coerceIn(0, OutOfQuotaPolicy.entries.lastIndex)])
        }
        return builder.build()
    }

    /** The parts of the request that callers set by hand. */
    class Spec {
        /** The worker's input. */
        @JvmField
        var e: Data = Data.EMPTY

        /** Runs as expedited work. */
        @JvmField
        var q: Boolean = false

        /** What happens when the expedited quota is used up: OutOfQuotaPolicy's ordinal plus one. */
        @JvmField
        var r: Int = 1
    }
}
