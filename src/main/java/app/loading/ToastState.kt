package app.loading

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class ToastState(
    var message: String? = null,
    var type: MessageType? = null,
    var expiresAtMillis: Long? = null,
) {
    /**
     * SupervisorJob and the no-op handler keep a failing job from cancelling later ones.
     * Exceptions in launched jobs are dropped.
     */
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /** Mutable state that triggers UI updates. Null = no toast visible. */
    val toastStateValue: MutableState<AppToastData?> = mutableStateOf(null)

    /** Pending auto-dismiss timer of the current toast, if any. */
    private var dismissJob: Job? = null

    init {
        // If we have saved state and it hasn't expired yet, restore the toast
        val expiresAt = expiresAtMillis
        val msg = message
        val toastType = type
        val now = System.currentTimeMillis()
        // Restores only when all three saved fields are present and the expiry is still ahead. The
        // toast is shown for the time left, e.g. expiry 3000 ms from now gives a 3000 ms toast.
        if (expiresAt != null && expiresAt > now && msg != null && toastType != null) {
            val remaining = expiresAt - now
            show(msg, toastType, ToastDuration(remaining.milliseconds))
        }
    }

    fun show(message: String, type: MessageType, toastDuration: ToastDuration = ToastDuration()) {
        this.message = message
        this.type = type
        // Store expiration time so a restored state can bring the toast back
        this.expiresAtMillis =
            if (toastDuration.value == Duration.INFINITE) {
                toastDuration.value.inWholeMilliseconds // Store duration for persistent tracking
            } else {
                // This is an absolute wall-clock time, e.g. now + 4000, so the time left can be
                // recomputed after a restore.
                System.currentTimeMillis() + toastDuration.value.inWholeMilliseconds
            }
        // Set new data synchronously - this triggers UI update immediately
        toastStateValue.value = AppToastData(message, type, toastDuration)
        dismissJob?.cancel()

        // Skip auto-dismiss for persistent toasts
        if (toastDuration.value == Duration.INFINITE) return

        // The auto-dismiss timer runs for the full duration and then clears the state.
        dismissJob = scope.launch(Dispatchers.Default) {
            delay(toastDuration.value)
            toastStateValue.value = null
        }
    }

    /**
     * The saved list is positional. Restore reads indices 0, 1 and 2 in save order, so both
     * lambdas must change together. MessageType must be storable by the saveable registry.
     */
    companion object {
        /**
         * Use with [androidx.compose.runtime.saveable.rememberSaveable] to survive configuration changes:
         * ```
         * val toastState = rememberSaveable(saver = ToastState.toastSerializer) { ToastState() }
         * ```
         */
        val toastSerializer: Saver<ToastState, List<Any?>> =
            Saver(
                save = { listOf(it.message, it.type, it.expiresAtMillis) },
                restore = {
                    ToastState(
                        message = it[0] as String?,
                        type = it[1] as MessageType?,
                        expiresAtMillis = it[2] as Long?,
                    )
                }
            )
    }
}
