/*
 * Runs one of three suspend actions chosen by emitRegistering: report whether a number is above
 * zero, ask the foreground activity for notification permission, or end the ad manager's billing
 * connection.
 */
package app.coroutines

import android.Manifest
import android.os.Build
import coroutines2.Bootstrap
import app.lifecycle.ForegroundActivityTracker
import app.preview.ContinuationListener
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationPermissionCheck(val emitRegistering: Int) {

    suspend operator fun invoke(value: Any?): Any? {
        when (emitRegistering) {
            0 -> return (value as Number).toInt() > 0
            1 -> {
                // Below API 33 no runtime request is made, so the answer is true at once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
                val activity = ForegroundActivityTracker.foregroundActivity ?: return false
                return suspendCancellableCoroutine<Any?> { cont ->
                    helpers.m.H(activity, j.f_2(1), ContinuationListener(cont, 5)).launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            else -> return Bootstrap.adManager?.let { it.billingClient?.endConnection() }
        }
    }
}
