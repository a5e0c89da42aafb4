package androidx.work.compat

import androidx.work.Logger

/**
 * Holds the log tag used when moving work to the foreground.
 */
abstract class WorkForegroundTags {
    companion object {
        /**
         * Logs appear under WorkForegroundRunnable, not this class's name.
         */
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
    }
}
