package app.loading

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

/**
 * Waits for [delayMillis], then resets [controller] to 0 and invokes [onFinished].
 */
class DelayedCallbackJob(
    val delayMillis: Double,
    val onFinished: () -> Unit,
    val controller: MutableIntState,
) {
    suspend fun run() {
        // Fractional milliseconds are dropped, so 250.9 waits 250 ms.
        delay(delayMillis.toLong())
        RIPPLE_COLORS
        // The reset happens before onFinished, so the callback already sees 0.
        controller.intValue = 0
        onFinished()
    }
}
