/*
 * Runs the background job behind both free-spin receivers. It reads the "free_spin_add_worker"
 * string from its input data and either refreshes the free spins through RewardsWheelScheduler, or
 * refreshes them and then posts a notification that deep-links to the wheel screen. Each
 * dependency is created lazily, at most once per worker instance. The notification is posted only
 * when the stored push-notification state is ENABLED. The launcher is called through
 * suspendCoroutineUninterceptedOrReturn, so the worker waits only if the launcher returns the
 * suspended marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wallpapers.rewards_wheel.worker

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.analytics2.Analytics
import app.notification.IntentLauncher
import app.rewards2.RewardsWheelScheduler
import app.settings.LoggingService
import app.settings2.PreferencesRepository
import app.wallpaper9.OpenWheelSpinScreen
import app.wallpaper9.VisibilityState
import com.hd.live.wallpaper.hd.parallax.R
import coroutines.CoroutineLauncher
import flowutil.firstValue
import zp.q0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FreeSpinAddWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    val settingsLazy: Lazy<LoggingService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        LoggingService()
    }

    val remoteConfigLazy: Lazy<PreferencesRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PreferencesRepository()
    }

    /**
     * Both branches use this, so the refresh and the notification path share one scheduler
     * instance within a run.
     */
    val featureRepositoryLazy: Lazy<RewardsWheelScheduler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RewardsWheelScheduler()
    }

    val analyticsLazy: Lazy<Analytics> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Analytics()
    }

    /**
     * Result.success() is returned whenever the block finishes, including for an unknown tag, so
     * this method never asks for a retry or reports failure itself.
     */
    override suspend fun doWork(): Result = CoroutineLauncher.runOn({
        // A missing key yields null, which falls through to the empty else branch just like any
        // unknown string.
        val workerTag = inputData.getString("free_spin_add_worker")

        when (workerTag) {
            "free_spin_worker_update_count" -> {
                featureRepositoryLazy.value.execute()
            }
            "free_spin_worker_post_notification" -> {
                postSpinNotification()
            }
            else -> { /* Invalid Work*/}
        }
        // Indicate whether the work finished successfully with the Result
        Result.success()
    }, q0_2.a)

    // Updates the free spins, then posts the notification if push notifications are enabled
    private suspend fun postSpinNotification() {
        // The spins are refreshed before the preference check, so they are updated even when
        // notifications are disabled.
        featureRepositoryLazy.value.execute()
        // Any VisibilityState other than ENABLED skips the notification entirely.
        if (remoteConfigLazy.value.appPrefs.firstValue().pushNotificationsState == VisibilityState.ENABLED) {
            val freeSpinsDeepLinkIntent =
                OpenWheelSpinScreen.toDeepLinkIntent()

            // Request code 102 identifies this pending intent, and FLAG_IMMUTABLE keeps the system
            // from filling in or altering the deep-link intent later.
            val freeSpinsPIntent =
                PendingIntent.getActivity(
                    applicationContext,
                    102,
                    freeSpinsDeepLinkIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            // The compiled launcher takes its continuation by hand: context, title, id, channelId,
            // smallIcon, channelName, channelDescription, pendingIntent.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                IntentLauncher.launch(
                    applicationContext,
                    applicationContext.getString(R.string.app_name),
                    10002,
                    "FreeWheelSpins",
                    R.drawable.notification_icon_wheel,
                    R.string.free_wheel_spins_notification_channel_name,
                    R.string.free_wheel_spins_notification_channel_description,
                    freeSpinsPIntent,
                    continuation as ContinuationImpl
                )
            }
        }
    }
}
