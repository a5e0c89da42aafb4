package app.misc

import android.util.Log

/** The log the mediation adapters' helpers write to. */
object StartTask {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
