package executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Runs each command on [handler]'s thread (the main thread's when no handler is given). [kind]
 * is the variant its factory asks for.
 */
class HandlerExecutor(handler: Handler?, @JvmField val kind: Int) : Executor {
    private val handler: Handler = handler ?: Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw RejectedExecutionException("$handler is shutting down")
        }
    }
}
