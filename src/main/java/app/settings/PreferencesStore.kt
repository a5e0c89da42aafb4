package app.settings

import androidx.datastore.core.DataStore
import app.prefs.AppSettings

/** The stored app settings (the app's DataStore of AppSettings), changed one transform at a time. */
class PreferencesStore(private val dataStore: DataStore<AppSettings>) {
    /** Stores what [transform] makes of the current settings. */
    suspend fun update(transform: (AppSettings) -> AppSettings) {
        dataStore.updateData { current -> transform(current) }
    }
}

/** A change to the stored app settings. */
fun interface PreferencesPatch {
    fun applyTo(current: AppSettings): AppSettings
}
