/*
 * Schedules the next free-chest sync a day from now and stores that time in preferences.
 * scheduleOnIo switches to the IO dispatcher and takes the clock mutex so that callers run one
 * after another. It then calls scheduleNextSync, which books either an exact alarm or a unique
 * delayed worker, and saves the instant it returns.
 */
package app.wallpaper.sync

import alarms.canScheduleExactAlarms2
import alarms.scheduleExactAlarm
import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import intents.createFreeChestAlarmIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.actions.AdManager
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import wallpapers.rewards_chest.worker.FreeChestsAddWorker
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

@OptIn(ExperimentalTime::class)
class FreeChestsScheduler(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val remoteConfigRepository: RemoteConfig,
    private val purchasesManager: AdManager
) {
    /**
     * Keeps each caller's scheduling and stored time together, so overlapping calls cannot
     * interleave them.
     */
    private val clock = Mutex()

    suspend fun scheduleOnIo() {
        withContext(Dispatchers.IO) {
            clock.withLock {
                // Passes the current time as the last sync time, so each call moves the next sync
                // to 24 hours from now.
                val next = scheduleNextSync(Clock.System.now())
                // The chest screen's wait runs until then (FreeChestDependencies.remainingTime).
                preferencesRepository.setFreeChestsNotificationTime(rp.e_2.fromEpochSeconds(next.epochSeconds, next.nanosecondsOfSecond))
            }
        }
    }

    // Next sync is 24 hours after the given time: an exact alarm when allowed,
    // otherwise a delayed one-time worker; returns when it runs
    private fun scheduleNextSync(lastSyncTime: Instant): Instant {
        val nextSyncTime = lastSyncTime.plus(24.toDuration(DurationUnit.HOURS))

        if (canScheduleExactAlarms2(context)) {
            scheduleExactAlarm(
                    context,
                    nextSyncTime,
                    createFreeChestAlarmIntent(
                            context
                    )
            )
            return nextSyncTime
        }

        // Measured against a fresh now, so time passed since lastSyncTime is taken off; here that
        // leaves just under 24 hours.
        val delay = nextSyncTime - Clock.System.now()

        val data = Data.Builder()
            .putString("free_chests_add_worker",
                "free_chests_worker_update_count")
            .build()

        val workRequest = OneTimeWorkRequestBuilder<FreeChestsAddWorker>()
            .setInputData(data)
            .setInitialDelay(delay.toJavaDuration())
            .build()

        // REPLACE under a fixed name cancels any pending request and restarts the countdown, so at
        // most one such worker waits.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "free_chests_add_worker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        return nextSyncTime
    }

}
