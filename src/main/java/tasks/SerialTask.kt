package tasks

import androidx.work.compat.SerialExecutor
import java.util.concurrent.Executor

/**
 * A task queued on a serial executor: it runs [command], then lets [executor] start the next
 * queued task, even when the command throws. [kind] is 0, the one kind there is.
 */
class SerialTask(
    @JvmField val kind: Int,
    @JvmField val executor: SerialExecutor,
    @JvmField val command: Runnable,
) : Runnable {
    override fun run() {
        try {
            command.run()
        } finally {
            synchronized(executor.lock) {
                executor.scheduleNext()
            }
        }
    }

    /** Runs this task on [target]. */
    fun executeOnExecutor(target: Executor) = target.execute(this)
}
