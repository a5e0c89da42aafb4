package wallpapers.rewards_chest.worker

import app.api.ApiClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import network.HttpClientProvider
import org.json.JSONObject
import java.util.Locale

/** Keys shared by the free reward notification workers. */
object AppConstants {
    /** Input flag of a notification worker: true for a forced run, absent or false for an automatic one. */
    const val WORKER_INPUT_FORCE_RUN = "worker_input_force_run"
}

/** Analytics event names of the free reward notifications. */
object AnalyticsConstants {
    const val FREE_CHEST_NOTIFICATION_ID = "Free_Chest_Notification"
    const val FREE_SPIN_NOTIFICATION_ID = "Free_Spin_Notification"
    const val NOTIFICATION_STATE_ERROR = "Free_Reward_Notification_State_Error"
}

/** What a reward notification run may do. */
enum class NotificationStateType {
    /** The texts arrived and at least one of the two modes may notify now. */
    READY,

    /** The texts arrived, but both modes were used within their intervals. */
    WAITING,

    /** The content server's answer could not be had. */
    UNAVAILABLE,
}

/** The notification a run may show, and whether a forced or an automatic run may show it now. */
data class NotificationState(
    val type: NotificationStateType,
    val title: String,
    val message: String,
    val canNotifyForce: Boolean,
    val canNotifyAuto: Boolean,
)

/** The content server's notification of one free reward: its texts and the least time between two of each mode. */
class RemoteNotification(
    val title: String,
    val message: String,
    val autoIntervalMillis: Long,
    val forceIntervalMillis: Long,
)

/** Reads the notification of [reward] ("chest" or "spin") from the content server, in the device's language. */
class RewardNotificationApi(val reward: String) {
    suspend fun getNotification(locale: String): RemoteNotification {
        val response = HttpClientProvider.client().get(ApiClient.urls.base() + "v1/public/wallpaper/notification") {
            parameter("reward", reward)
            parameter("locale", locale)
        }
        val body = response.bodyAsText()
        check(response.status.isSuccess()) { "HTTP ${response.status.value}: $body" }
        val json = JSONObject(body)
        return RemoteNotification(
            title = json.getString("title"),
            message = json.getString("message"),
            autoIntervalMillis = json.getLong("autoIntervalHours") * HOUR,
            forceIntervalMillis = json.getLong("forceIntervalHours") * HOUR,
        )
    }

    private companion object {
        const val HOUR = 3_600_000L
    }
}

/** The reward's notification from [api]; a failed request is reported to [analytics] and gives null. */
class NotificationStateRepository(
    private val api: RewardNotificationApi,
    private val analytics: RemoteAnalyticsManager,
    @Suppress("UNUSED_PARAMETER") prefs: SharedPreferencesUtil,
) {
    suspend fun getNotification(): RemoteNotification? = try {
        api.getNotification(Locale.getDefault().language.uppercase(Locale.ROOT))
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        analytics.sendEvent(
            AnalyticsConstants.NOTIFICATION_STATE_ERROR,
            JSONObject().put("reward", api.reward).put("error", e.toString()).toString()
        )
        null
    }
}

/**
 * Builds the state of a notification run: each mode may notify once its own interval has passed
 * since the date [prefs] keeps for it.
 */
class BuildNotificationUseCase(
    private val prefs: SharedPreferencesUtil,
    @Suppress("UNUSED_PARAMETER") analytics: RemoteAnalyticsManager,
    private val repository: NotificationStateRepository,
) {
    suspend operator fun invoke(): NotificationState {
        val remote = repository.getNotification()
            ?: return NotificationState(NotificationStateType.UNAVAILABLE, "", "", canNotifyForce = false, canNotifyAuto = false)
        val now = System.currentTimeMillis()
        val canNotifyForce = now - prefs.getForceLastNotificationDate() >= remote.forceIntervalMillis
        val canNotifyAuto = now - prefs.getLastNotificationDate() >= remote.autoIntervalMillis
        return NotificationState(
            type = if (canNotifyForce || canNotifyAuto) NotificationStateType.READY else NotificationStateType.WAITING,
            title = remote.title,
            message = remote.message,
            canNotifyForce = canNotifyForce,
            canNotifyAuto = canNotifyAuto,
        )
    }
}
