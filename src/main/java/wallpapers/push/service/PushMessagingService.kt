/*
 * Receives Firebase Cloud Messaging callbacks and handles each one on its own coroutine in a
 * service-wide scope on Dispatchers.Default. New tokens are passed to FirebasePushTokenStrategy.
 * Incoming messages are filtered by PushValidator, and valid ones are converted by PushConverter
 * and shown, with the display reported to PushStatisticsReporter. Exceptions are reported as
 * analytics errors, and a failed message also gets a display-error event.
 */
package wallpapers.push.service

import app.analytics2.AnalyticsReporter
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import wallpapers.push.FirebasePushTokenStrategy
import wallpapers.push.PushConverter
import wallpapers.push.PushStatisticsReporter
import wallpapers.push.PushValidator
import wallpapers.push.doOnSuccess
import wallpapers.push.rethrowCancellation
import wallpapers.push.runSuspendCatching

class PushMessagingService : FirebaseMessagingService() {

    /**
     * The callbacks return at once, and the work launched in this scope runs after onNewToken or
     * onMessageReceived has returned.
     */
    private val scope = CoroutineScope(Dispatchers.Default + zp.a2_2.b + zp.f0_2.e())

    init {
        scope.launch {
            PushStatisticsReporter.jobCreated("PushMessagingService")
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            runSuspendCatching {
                FirebasePushTokenStrategy().sendDeviceToken(token)
            }.onFailure { exception ->
                exception.rethrowCancellation()
                AnalyticsReporter.reportError(
                    tag = "Push",
                    message = "PushMessagingService error",
                    throwable = exception
                )
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch {
            runSuspendCatching {
                if (pushValidator.isValid(message)) {
                    pushValidator.showPush(
                        context = this@PushMessagingService,
                        pushData = PushConverter().convert(this@PushMessagingService, message)
                    ).doOnSuccess {
                        PushStatisticsReporter.notificationDisplayed(message)
                    }
                } else {
                    pushValidator.sendPushDisplayError("invalid filters", message)
                }
            }.onFailure { exception ->
                exception.rethrowCancellation()
                // An exception thrown by the validator, the converter or showPush ends up here.
                // The message is reported as a display error before the exception itself is
                // logged.
                pushValidator.sendPushDisplayError("error occurred while proceeding", message)
                AnalyticsReporter.reportError(
                    tag = "Push",
                    message = "PushMessagingService error",
                    throwable = exception
                )
            }
        }
    }

    /**
     * Created once on first use under a lock, so coroutines for concurrent messages share one
     * PushValidator.
     */
    private val pushValidator: PushValidator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushValidator() }
}
