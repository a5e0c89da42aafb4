package crashhandling

import instrumentation.InstrumentPaths
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Default uncaught-exception handler: writes a crash report for exceptions thrown from the SDK's
 * own code, then hands every exception on to the handler it replaced.
 */
class CrashHandler(private val previousHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (isSdkRelated(throwable)) {
            try {
                save(throwable)
            } catch (_: Exception) {
            }
        }
        previousHandler?.uncaughtException(thread, throwable)
    }

    private fun save(throwable: Throwable) {
        val directory = InstrumentPaths.getInstrumentDirectory() ?: return
        val timestamp = System.currentTimeMillis() / 1000
        val stack = JSONArray()
        var cause: Throwable? = throwable
        while (cause != null) {
            for (element in cause.stackTrace) stack.put(element.toString())
            cause = cause.cause?.takeIf { it !== cause }
        }
        val report = JSONObject()
            .put("reason", throwable.toString())
            .put("callstack", stack.toString())
            .put("timestamp", timestamp)
            .put("type", "crash")
        File(directory, InstrumentPaths.CRASH_REPORT_PREFIX + timestamp + ".json").writeText(report.toString())
    }

    companion object {
        @JvmField
        val LOCK = Any()

        @JvmField
        var current: CrashHandler? = null

        /** True when any frame of the exception or its causes is in the SDK's packages. */
        @JvmStatic
        fun isSdkRelated(throwable: Throwable): Boolean {
            var cause: Throwable? = throwable
            while (cause != null) {
                if (cause.stackTrace.any { it.className.startsWith("com.facebook") }) return true
                cause = cause.cause?.takeIf { it !== cause }
            }
            return false
        }
    }
}
