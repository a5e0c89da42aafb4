package handlers

import android.os.Handler
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/** Runs tasks on the thread of [handler]; [kind] tells the callers apart. */
class HandlerRunner(private val handler: Handler, private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw RejectedExecutionException("$handler is shutting down")
        }
    }
}

/** Carries out the actions a screen dispatches. */
fun interface ActionHandler {
    suspend fun invoke(action: Any?): Any?
}

/** Where a value sits in a slot table: its [group], and the [slot] within it (null for the group's own data). */
data class SlotLocation(@JvmField val group: Int, @JvmField val slot: Int?)
