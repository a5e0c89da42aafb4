package threading

import android.os.Looper

/** Checks that a call that must run on the main thread does. */
object ThreadGuard {
    @JvmStatic
    fun verify() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "This method must be called on the main thread" }
    }
}
