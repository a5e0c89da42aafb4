package jobs

/** A task queued on a one-at-a-time executor (the same shape as [tasks.SerialTask]). */
typealias SerialJob = tasks.SerialTask
