package worker

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.awaitWithin
import com.google.common.util.concurrent.ListenableFuture

/** The worker-running steps of WorkManager's WorkerWrapper. */
object WorkerTasks {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

    /** Waits for the worker's [future]; cancelling the wait stops the worker. */
    suspend fun <T> awaitResult(future: ListenableFuture<T>, worker: ListenableWorker): T =
        future.awaitWithin(worker)
}
