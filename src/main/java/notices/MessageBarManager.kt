package notices

import android.os.Handler
import android.os.Looper
import com.google.android.material.snackbar.BaseTransientBottomBar
import snackbar.SnackbarRecord

/**
 * Shows the app's message bars one at a time: the [currentRecord] is shown, the [nextRecord]
 * waits; a bar with a set duration is dismissed when it runs out.
 */
class MessageBarManager private constructor() {
    /** What the manager asks of a bar. */
    interface Callback {
        fun show()

        fun dismiss(event: Int)
    }

    @JvmField
    val lock = Any()

    @JvmField
    val handler: Any = Handler(Looper.getMainLooper()) { message ->
        if (message.what == MSG_TIMEOUT) {
            handleTimeout(message.obj as SnackbarRecord)
            true
        } else {
            false
        }
    }

    @JvmField
    var currentRecord: Any? = null

    @JvmField
    var nextRecord: Any? = null

    fun isCurrent(callback: Callback): Boolean = (currentRecord as SnackbarRecord?)?.isSnackbar(callback) == true

    /** Dismisses [record]'s bar with [event]; false when the bar is gone already. */
    fun cancelRecord(record: SnackbarRecord, event: Int): Boolean {
        val callback = record.callback.get() ?: return false
        (handler as Handler).removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    /** Shows the waiting bar, if any. */
    fun showNextRecord() {
        val next = nextRecord as SnackbarRecord? ?: return
        currentRecord = next
        nextRecord = null
        val callback = next.callback.get()
        if (callback != null) {
            callback.show()
            scheduleTimeout(next)
        } else {
            currentRecord = null
        }
    }

    /** Dismisses [record]'s bar once its duration has passed; indefinite bars stay. */
    fun scheduleTimeout(record: SnackbarRecord) {
        if (record.duration == BaseTransientBottomBar.LENGTH_INDEFINITE) return
        val delay = when {
            record.duration > 0 -> record.duration.toLong()
            record.duration == BaseTransientBottomBar.LENGTH_SHORT -> SHORT_DURATION_MS
            else -> LONG_DURATION_MS
        }
        val h = handler as Handler
        h.removeCallbacksAndMessages(record)
        h.sendMessageDelayed(h.obtainMessage(MSG_TIMEOUT, record), delay)
    }

    /** The bar of [callback] is gone: the next one, if any, is shown. */
    fun onDismissed(callback: Callback) {
        synchronized(lock) {
            if (isCurrent(callback)) {
                currentRecord = null
                if (nextRecord != null) showNextRecord()
            }
        }
    }

    private fun handleTimeout(record: SnackbarRecord) {
        synchronized(lock) {
            if (currentRecord === record || nextRecord === record) cancelRecord(record, 2)
        }
    }

    companion object {
        private const val MSG_TIMEOUT = 0
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L

        @get:JvmName("lazyInstance")
        private val instance by lazy { MessageBarManager() }

        @JvmStatic
        fun getInstance(): MessageBarManager = instance
    }
}
