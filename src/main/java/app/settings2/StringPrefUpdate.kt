/*
 * Passes name into the preferences data store through a SettingsUpdateCoroutine transform, whose
 * second argument is 2 for variant 0 and 3 for any other variant.
 */
package app.settings2

import app.settings.SettingsUpdateCoroutine
import kotlinx.coroutines.CoroutineScope

class StringPrefUpdate(private val store: PreferencesRepository, private val name: String, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> store.dataStore.updateData(SettingsUpdateCoroutine(name, 2))
            else -> store.dataStore.updateData(SettingsUpdateCoroutine(name, 3))
        }
    }
}
