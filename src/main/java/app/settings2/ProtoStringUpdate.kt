/*
 * Acts as a data store transform: it copies the incoming AppSettings to a builder, writes value as
 * text into the field that variant selects, and returns the rebuilt settings.
 */
package app.settings2

import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import kotlinx.datetime.Instant

class ProtoStringUpdate(private val value: Instant, private val variant: Int) : suspend (AppSettings) -> AppSettings {

    override suspend fun invoke(it: AppSettings): AppSettings {
        val builder = it.toBuilder() as PrefsBuilder
        when (variant) {
            // Instant.toString yields ISO-8601 text, so each field stores that string form.
            0 -> builder.fentaNixSetupTime2 = value.toString()
            1 -> builder.lastFreeChestsNotificationTime2 = value.toString()
            2 -> builder.lastFreeSpinNotificationTime2 = value.toString()
            3 -> builder.lastPushShowTime2 = value.toString()
            else -> builder.premiumEndTime2 = value.toString()
        }
        return builder.build() as AppSettings
    }
}
