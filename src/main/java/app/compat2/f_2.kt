package app.compat2

import android.util.Log

/** The platform the HTTP stack runs on; [a] is the current one, which logs through Logcat. */
open class f_2 {
    /** Logs [message] at [level] (java.util.logging style: 4 info, 5 warning), with [t] if given. */
    open fun j(message: String, level: Int, t: Throwable?) {
        val priority = if (level == 5) Log.WARN else Log.INFO
        Log.println(priority, "OkHttp", if (t != null) message + "\n" + Log.getStackTraceString(t) else message)
    }

    companion object {
        @JvmField
        val a: f_2 = f_2()
    }
}
