/*
 * Turns the UMP consent info update into a suspend call. suspendCancellableCoroutine returns only
 * once its continuation is resumed, and that continuation is passed to both the success and
 * failure listeners.
 */
package app.ads4

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun requestConsent(activity: Activity, holder: ConsentHolder) {
    suspendCancellableCoroutine<Unit> { continuation ->
        val parameters = ConsentRequestParameters.Builder().build()
        holder.consentInformation.requestConsentInfoUpdate(
            activity,
            parameters,
            ConsentInfoSuccessListener(activity, holder, continuation),
            ConsentFailureListener(continuation),
        )
    }
}
