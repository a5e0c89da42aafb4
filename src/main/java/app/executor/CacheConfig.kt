package app.executor

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.CoroutineDispatcher

/** WorkManager's task executor, as the foreground dispatcher holds it. */
typealias CacheConfig = TaskExecutor

/** The dispatcher that runs the executor's tasks as coroutines. */
val TaskExecutor.dispatcher: CoroutineDispatcher get() = taskCoroutineDispatcher
