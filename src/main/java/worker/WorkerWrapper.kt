package worker

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** Runs one work request's worker (WorkManager's WorkerWrapper). */
typealias WorkerWrapper = androidx.work.impl.WorkerWrapper

/** The application context the wrapper runs its worker with (WorkManager keeps it private). */
val WorkerWrapper.appContext: Context
    get() = privateField("appContext") as Context

/** The executor of WorkManager's tasks the wrapper runs on (kept private by WorkManager). */
val WorkerWrapper.taskExecutor: TaskExecutor
    get() = privateField("workTaskExecutor") as TaskExecutor

private fun WorkerWrapper.privateField(name: String): Any? =
    androidx.work.impl.WorkerWrapper::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
