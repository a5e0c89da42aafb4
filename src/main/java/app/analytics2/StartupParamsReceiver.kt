/*
 * Turns AppMetrica's startup-parameters callback into a resumed coroutine. It returns the device
 * id on success and null when the request fails, so the suspended caller continues in both cases.
 */
package app.analytics2

import io.appmetrica.analytics.StartupParamsCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StartupParamsReceiver(
    private val continuation: Continuation<String?>
) : StartupParamsCallback {
    override fun onReceive(result: StartupParamsCallback.Result?) {
        val deviceId = result?.deviceId
        continuation.resume(deviceId)
    }

    /**
     * The error reason is ignored; the caller only sees null.
     */
    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
        continuation.resume(null)
    }
}
