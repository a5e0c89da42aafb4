/*
 * Builds one analytics user profile from the notification setting and from every remote config
 * entry, then hands it to AnalyticsReporter in a single call. Each entry's attribute type comes
 * from its default value, while the value itself is read by the entry's name from helpers.m.w().
 */
package app.wallpaper4

import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import app.analytics2.AnalyticsReporter
import app.settings2.RemoteConfigEntry
import app.graphics2.NotificationHelper

class ProfileAttributeSync(
    private val contextHolder: AppContextHolder
) {
    suspend fun sync() {
        val builder = UserProfile.newBuilder()

        // 1. Notifications Enabled (System Attribute)
        builder.apply {
            val enabled = NotificationHelper(contextHolder.context).manager.areNotificationsEnabled()
            apply(Attribute.notificationsEnabled().withValue(enabled))
        }

        // 2. Remote config values as custom attributes, typed by each entry's default value
        RemoteConfigEntry.entries.forEach { entry ->
            val defValue = entry.defaultValue
            // A Boolean default gives a boolean attribute, and any Number (Int, Long or Double)
            // gives a number attribute read as a double. Anything else gives a string attribute.
            when (defValue) {
                is Boolean -> {
                    builder.apply(Attribute.customBoolean(entry.name).withValue(helpers.m.w().getBoolean(entry.name)))
                }
                is Number -> {
                    builder.apply(Attribute.customNumber(entry.name).withValue(helpers.m.w().getDouble(entry.name).toDouble()))
                }
                else -> {
                    builder.apply(Attribute.customString(entry.name).withValue(helpers.m.w().getString(entry.name)))
                }
            }
        }

        // Runs only after every attribute is applied, so an exception from any read stops the
        // profile from being sent.
        AnalyticsReporter.setUserProfile(builder.build())
    }
}
