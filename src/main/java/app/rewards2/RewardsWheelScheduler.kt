package app.rewards2

import alarms.canScheduleExactAlarms2
import alarms.scheduleExactAlarm
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.actions.AdManager
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toJavaDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import wallpapers.rewards_wheel.broadcast_receivers.FreeWheelSpinsAlarmReceiver
import wallpapers.rewards_wheel.worker.FreeSpinAddWorker

/**
 * Refills the free spins of the wheel of fortune once a day: the refill runs from an exact alarm
 * (FreeWheelSpinsAlarmReceiver) when the app may set one, otherwise from a delayed unique worker.
 */
@OptIn(ExperimentalTime::class)
class RewardsWheelScheduler(
    private val context: Context,
    private val preferencesRepository: PreferencesRepository,
    private val remoteConfigRepository: RemoteConfig,
    private val purchasesManager: AdManager,
) {
    /** The worker's form: the dependencies come from the app's container. */
    constructor() : this(
        GlobalContext.get().get<Context>(),
        GlobalContext.get().get<PreferencesRepository>(),
        GlobalContext.get().get<RemoteConfig>(),
        GlobalContext.get().get<AdManager>(),
    )

    /** Serializes scheduling, so two calls can't interleave the alarm check and the enqueue. */
    private val lock = Mutex()

    /** Adds the day's free spins and schedules the next refill (which replaces the stored refill time). */
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            preferencesRepository.setFreeSpinsCount(FREE_SPINS_PER_DAY)
            lock.withLock { scheduleNextRefill(Clock.System.now()) }
        }
    }

    /** Makes sure a refill is scheduled while the wheel is offered; one still to come is kept, not put off. */
    suspend fun refresh() {
        if (!RemoteConfig.isShopWheelOfFortuneEnabled()) return
        withContext(Dispatchers.IO) {
            lock.withLock {
                val pending = preferencesRepository.freeSpinsFlow.first().lastFreeSpinNotificationTime
                if (pending == null || pending.toEpochMilliseconds() <= Clock.System.now().toEpochMilliseconds()) {
                    scheduleNextRefill(Clock.System.now())
                }
            }
        }
    }

    // The wheel screen's wait runs until the refill (WheelSpinContext.remainingTime).
    private suspend fun scheduleNextRefill(from: Instant) {
        val next = from + 24.hours
        preferencesRepository.setFreeSpinsNotificationTime(rp.e_2.fromEpochSeconds(next.epochSeconds, next.nanosecondsOfSecond))
        if (canScheduleExactAlarms2(context)) {
            val intent = Intent(context, FreeWheelSpinsAlarmReceiver::class.java).setAction("action_update_free_spins")
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            scheduleExactAlarm(context, next, pendingIntent)
            return
        }
        val data = Data.Builder().putString("free_spin_add_worker", "free_spin_worker_update_count").build()
        val request = OneTimeWorkRequestBuilder<FreeSpinAddWorker>()
            .setInputData(data)
            .setInitialDelay((next - Clock.System.now()).toJavaDuration())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("free_spin_add_worker", ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /** Free spins granted by each daily refill. */
        const val FREE_SPINS_PER_DAY = 1
    }
}
