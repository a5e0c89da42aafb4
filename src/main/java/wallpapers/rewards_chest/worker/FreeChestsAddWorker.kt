/*
 * Background job that either adds a free chest or posts a free-chest notification, chosen by the
 * string stored under "free_chests_add_worker" in its input data. The count branch updates the
 * RewardCount in the DataStore with increaseCounter and then calls scheduleOnIo on
 * FreeChestsScheduler. The notification branch also calls scheduleOnIo before it posts. Missing or
 * unknown input fails the work before any injected dependency is touched.
 */
package wallpapers.rewards_chest.worker

import android.app.PendingIntent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.hd.live.wallpaper.hd.parallax.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.notification.NotificationLauncher as IntentLauncher
import app.wallpaper.sync.FreeChestsScheduler
import settings.ChestsSettingsRepository
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.VisibilityState

class FreeChestsAddWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Default) {
            // A missing key fails the work at once, so a request built without input data is never
            // retried.
            val workerType = inputData.getString("free_chests_add_worker")
                ?: return@withContext Result.failure()
            when (workerType) {
                "free_chests_worker_update_count" -> {
                    rewardsStore.update(FreeChestsType, ::increaseCounter)
                    // Rescheduling starts only after the suspending update of the stored count has
                    // returned.
                    chestCounter.scheduleOnIo()
                    Result.success()
                }

                "free_chests_worker_post_notification" -> {
                    showChestNotification()
                    Result.success()
                }

                else -> {
                    Result.failure()
                }
            }
        }
    }

    private companion object {
        suspend fun FreeChestsAddWorker.showChestNotification() {
            chestCounter.scheduleOnIo()
            // Only the first emission of freeSpinsFlow is read. The notification is posted only
            // when it is ENABLED (setFreeSpinsStatus, once a chest was opened).
            val isEnableJob = chestSettings.freeSpinsFlow.first().isEnable == VisibilityState.ENABLED
            // When the first emission is not ENABLED, nothing is posted and the work still
            // succeeds.
            if (isEnableJob) {
                val deepLink = PendingIntent.getActivity(
                    applicationContext,
                    101,
                    OpenChestsScreen.toDeepLinkIntent(),
                    PendingIntent.FLAG_IMMUTABLE
                )
                IntentLauncher.showNotification(
                    context = applicationContext,
                    channelName = applicationContext.getString(R.string.service_free_gold),
                    channelId = "FreeChestOpens",
                    notificationId = 10001,
                    pendingIntent = deepLink!!,
                    icon = R.drawable.notification_icon_chest,
                    titleResId = R.string.free_chest_notification_title,
                    messageResId = R.string.free_chest_notification_text
                )
            }
        }

        /**
         * Adds one chest to the stored count, starting from an empty FreeChestsType count when
         * nothing is stored. For example, null gives amount 1, and a stored amount of 4 gives 5
         * with the stored type kept.
         */
        fun increaseCounter(rewardCount: RewardCount?): RewardCount {
            val count = rewardCount ?: RewardCount(FreeChestsType, 0)
            return RewardCount(count.type, count.amount + 1)
        }
    }

    private val rewardsStore: DataStore<RewardCount?> by injectLazy()
    private val chestSettings: ChestsSettingsRepository by injectLazy()
    private val chestCounter: FreeChestsScheduler by injectLazy()
    private val clock: Clock by injectLazy()
}
