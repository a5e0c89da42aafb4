package a6

import android.util.Log

/** The player's log. */
object a_2 {
    @JvmStatic
    fun n(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
