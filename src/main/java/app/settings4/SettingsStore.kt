package app.settings4

import android.content.Context
import app.model.ToggleState
import app.settings2.PreferencesRepository
import app.wallpaper9.FentanixState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The settings screen's writes: the auto changer in the settings store, the other switches as flags. */
class SettingsStore(private val preferences: PreferencesRepository, private val scope: CoroutineScope) {

    /** Switches the wallpaper auto changer on or off. */
    fun setAutoChange(state: ToggleState) {
        scope.launch { preferences.setFentanixState(FentanixState.valueOf(state.name)) }
    }

    companion object {
        /**
         * Keeps a switch of the screen that the settings store has no field for (sound, vibration,
         * analytics) in the app's shared preferences (file "settings", key = the switch's name).
         */
        fun setFlag(name: String, enabled: Boolean) {
            GlobalContext.get().get<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean(name, enabled).apply()
        }
    }
}
