package app.settings

import app.lifecycle.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The theme the app shows, as the root content observes it. */
object ThemePreferences {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Whether the dark theme is in effect: follows the chosen theme mode and, for the system
     * mode, each configuration change the theme manager notes.
     */
    val isDarkTheme: StateFlow<Boolean> =
        combine(ThemeManager.themeModeFlow, ThemeManager.contrastFlow) { _, _ -> ThemeManager.isDarkTheme() }
            .stateIn(scope, SharingStarted.Eagerly, ThemeManager.isDarkTheme())
}
