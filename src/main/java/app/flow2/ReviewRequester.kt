package app.flow2

import android.app.Activity
import app.coroutine.CoroutineLauncher
import com.google.android.gms.tasks.Task

object ReviewRequester {
    /**
     * Each call builds a new job for the given activity and runs it through
     * CoroutineLauncher.runScoped. The JVM name is kept unmangled for ResultContinuation.
     */
    @JvmName("requestReview")
    suspend fun requestReview(activity: Activity): Result<Task<Void>> =
        CoroutineLauncher.runScoped { PlayStoreReviewJob(activity).run() }
}
