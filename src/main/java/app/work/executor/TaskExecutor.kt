package app.work.executor

/** WorkManager's executor of background tasks. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
