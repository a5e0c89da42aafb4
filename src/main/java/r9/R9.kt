package r9

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** The result of a worker's run. */
typealias u_2 = androidx.work.ListenableWorker.Result

/** Sets [flag] when run; [kind] tells the callers apart. */
class AtomicFlagTask(private val flag: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() {
        flag.set(true)
    }
}

/** Runs each task on the thread that hands it over. */
enum class InlineExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }
}
