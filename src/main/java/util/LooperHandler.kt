package util

import android.os.Handler

/** Runs tasks on the looper of [handler]. */
class LooperHandler(val handler: Handler) {
    fun post(task: Runnable): Boolean = handler.post(task)
}
