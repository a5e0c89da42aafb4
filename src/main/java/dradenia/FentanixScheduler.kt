@file:OptIn(ExperimentalTime::class)

package dradenia

import alarm.isAlarmManagerAvailable
import alarm.setNextExactAlarm
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallpapers.fentanix.broadcast_receivers.FentanixAlarmReceiver
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import intents.buildWithInteractivity
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import wallpapers.fentanix.worker.ExpeditedSetupWallpaperRunnerWorker
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaDuration

/**
 * The repositories are internal so FentanixSetupCoroutine can read settings and remote config
 * through this scheduler.
 */
class FentanixScheduler(
    val context: Context,
    internal val preferencesRepository: PreferencesRepository,
    internal val remoteConfigRepository: RemoteConfig
) {
    /**
     * Whether a wallpaper change is scheduled: the exact alarm is set, or the delayed work request
     * that stands in for it is still waiting or running.
     */
    suspend fun getAnyRunningSchedulers(): Boolean = withContext(Dispatchers.IO) {
        val alarm = PendingIntent.getBroadcast(
            context, 0,
            Intent(context, FentanixAlarmReceiver::class.java).setAction("action_update_wallpaper"),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
        )
        alarm != null || WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork("auto_changer_initializer_worker").get()
            .any { !it.state.isFinished }
    }

    companion object {
        /** Uses an exact alarm when possible, otherwise a delayed unique work request. */
        fun FentanixScheduler.scheduleNextChange(dateTime: Instant) {
            if (context.isAlarmManagerAvailable()) {
                context.setNextExactAlarm(
                    dateTime,
                    context.buildWithInteractivity
                )
            } else {
                // The delay is measured at enqueue time: a change at 18:00 queued at 12:00 waits 6
                // hours.
                val len = dateTime - Clock.System.now()
                val request: OneTimeWorkRequest =
                    OneTimeWorkRequestBuilder<ExpeditedSetupWallpaperRunnerWorker>().run {
                        addTag("auto_changer_initializer_worker")
                        setInitialDelay(len.toJavaDuration())
                        build()
                    }
                val workManager: WorkManager = WorkManager.getInstance(context)
                // REPLACE under one fixed name keeps at most one pending request, so rescheduling
                // cancels the previous one instead of adding another.
                workManager.enqueueUniqueWork("auto_changer_initializer_worker", ExistingWorkPolicy.REPLACE, request)
            }
        }
    }
}
