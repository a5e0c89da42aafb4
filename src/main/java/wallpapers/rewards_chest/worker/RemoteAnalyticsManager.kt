package wallpapers.rewards_chest.worker

import android.content.Context
import io.appmetrica.analytics.AppMetrica

/** Sends the reward notifications' events to AppMetrica, with their parameters as one JSON text. */
class RemoteAnalyticsManager(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun sendEvent(name: String, json: String) = AppMetrica.reportEvent(name, json)
}
