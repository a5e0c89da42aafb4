package app.settings

import app.drawing.SettingsClick
import app.settings4.preferences
import app.settings5.SettingsState
import app.wallpaper9.SettingsData
import app.wallpaper9.withSettings
import fentanix.ui.StateUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's first state: writes the loaded [settingsData] into the screen's state and,
 * when [shouldSelectTheme], opens the theme selection once (the theme row's click, SettingsClick 5)
 * and marks it as no longer pending. A coroutine body in compiled form.
 */
class InitStateJob(
    private val stateUpdater: StateUpdater<SettingsState>,
    private val settingsData: SettingsData,
    private val useCase: SettingsInitStateUseCase,
    private val shouldSelectTheme: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        stateUpdater.update { withSettings(settingsData) }
        if (shouldSelectTheme) {
            useCase.preferences.setThemeSelectionPending(false)
            stateUpdater.sendEffect(SettingsClick(5))
        }
        return Unit
    }
}
