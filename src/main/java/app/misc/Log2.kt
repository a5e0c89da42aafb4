package app.misc

import android.util.Log

/** Logging of the playback helpers. */
object Log2 {
    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
