/*
 * Handles each push event in order. It records when a push was shown, sends analytics for
 * received, shown and clicked notifications, then reports the event over HTTP. Events whose report
 * fails are stored in the push database, where PushEventCollector later resends them. The class
 * also answers whether pushes are enabled in preferences and whether the show timeout has passed.
 */
package app.push

import app.progress.report
import app.analytics2.AnalyticsReporter
import android.content.Context
import datetime.isAfter
import dispatch.withDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.VisibilityState
import app.settings2.DeviceEnvironment
import app.settings2.PreferencesRepository
import app.settings2.PushEventsReporter
import app.settings2.RemoteConfig
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is required because kotlin.time Clock and Instant are experimental.
 */
@OptIn(ExperimentalTime::class)
class PushNotificationHandler(
    private val context: Context,
    internal val pushEventsRepository: PushEventsReporter,
    internal val deviceInfoRepository: DeviceEnvironment,
    private val remoteConfigRepository: RemoteConfig,
    private val preferencesRepository: PreferencesRepository,
) {
    suspend fun handleEvent(event: PushEvent) {
        // The show time is saved before the report is sent, so checkTimeout counts from this show
        // even when the HTTP report below fails.
        if (event.type == PushEventType.PushShow) {
            val now = Clock.System.now()
            withDispatch {
                preferencesRepository.setLastPushShowTime(now)
            }
        }
        // Other event types map to null and skip analytics, as does data that is not a
        // Notification2. Every event still reaches the HTTP report below.
        when (event.type) {
            PushEventType.PushReceived -> "Notification_Receive"
            PushEventType.PushShow -> "Notification_Show"
            PushEventType.PushClicked -> "Notification_Click"
            else -> null
        }?.let {
            (event.data as? Notification2)?.let { notification ->
                val params = arrayOf(
                    "pushId" to notification.pushId,
                    "campaignId" to notification.campaignId,
                )
                AnalyticsReporter.reportEventWithParams(
                    tag = it,
                    args = *params,
                )
                helpers.m.L(it, *params)
            }
        }

        val deviceInfo = deviceInfoRepository.loadDeviceInfo()
        val sent = withDispatch {
            pushEventsRepository.pushEventsReporterHttpClient.report(
                event = event,
                deviceInfo = deviceInfo,
            )
        }
        // Events that could not be sent are stored for a later attempt
        if (!sent) {
            withContext(Dispatchers.IO) {
                pushEventsRepository.pushEventsDatabase.pushDao.insert(event)
            }
        }
    }

    /** True when no push was shown yet or the configured timeout since the last one has passed. */
    suspend fun checkTimeout(): Boolean {
        // With no stored show time, this returns true at once without reading remote config.
        val lastPushShowTime: Instant = preferencesRepository.lastPushShowTime() ?: return true
        val timeout = remoteConfigRepository.get<Long>("Show_Push_Timeout_Hours").hours
        val timeAfterTimeout = lastPushShowTime.plus(timeout)
        // For example, a last show at 10:00 with Show_Push_Timeout_Hours set to 6 gives 16:00, and
        // the result becomes true once now is after that time.
        return Clock.System.now().isAfter(timeAfterTimeout)
    }

    suspend fun isEnabled(): Boolean {
        // Only DISABLED turns pushes off, so any other visibility state counts as enabled. first()
        // takes the current preferences value from the flow.
        val disabled = preferencesRepository.appPrefs.first().pushNotificationsState == VisibilityState.DISABLED
        return !disabled
    }
}
