package app.settings2

import androidx.datastore.core.DataStore
import app.prefs.AppSettings

/**
 * Updates the settings with a compiled-form transform: an object that is a suspending function
 * from the stored settings to the new ones (such as [app.settings.SettingsUpdateCoroutine]).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<AppSettings>.updateData(transform: Any): AppSettings =
    updateData { settings -> (transform as suspend (Any?) -> Any?).invoke(settings) as AppSettings }
