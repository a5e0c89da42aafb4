package snackbar

import notices.MessageBarManager
import java.lang.ref.WeakReference

/** A bar waiting in or shown by [MessageBarManager]: its [callback] and how long it stays. */
class SnackbarRecord(@JvmField var duration: Int, callback: MessageBarManager.Callback) {
    @JvmField
    val callback = WeakReference(callback)

    fun isSnackbar(callback: MessageBarManager.Callback?): Boolean = callback != null && this.callback.get() === callback
}
