/*
 * Suspends for three seconds, then passes TimeoutSignal to the callback; cancelling during the
 * delay skips the call.
 */
package app.slider.ui

import kotlinx.coroutines.delay
import signal.TimeoutSignal

/**
 * Po 3 s předá callbacku signál.
 */
internal class DelayedCallback(
    private val mutateValue: (TimeoutSignal) -> Unit
) {
    suspend fun run() {
        delay(3000L)
        mutateValue(TimeoutSignal)
    }
}
