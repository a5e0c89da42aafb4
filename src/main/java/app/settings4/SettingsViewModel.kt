/*
 * Holds the settings screen state and turns user actions into preference writes. Construction logs
 * a screen event, loads preferences and decides whether theme selection should be offered. It then
 * fetches settings data, applies the initial state through InitStateJob, and launches SettingsJob.
 * Switch handlers write named flags through SettingsStore, and refreshHandler reloads the settings
 * and reduces them into state.
 */
package app.settings4

import app.render.LoadSettingsJob
import app.settings.ClearCacheUseCase
import app.settings.InitStateJob
import app.settings.SetAppToolbarStateUseCase
import app.settings.SetHeavyWallpapersStateUseCase
import app.settings.SetPushNotificationsStateUseCase
import app.settings.SettingsInitStateUseCase
import app.settings.UpdateStateUseCase
import app.analytics2.Analytics
import app.actions.PurchasesManager
import fentanix.ui.StateUpdater
import app.wallpaper9.SettingsData
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfigRepository
import wo.j_2
import app.receiver.BaseViewModel
import app.drawing.SettingsJob
import zp.f0_2
import app.settings5.SettingsState
import app.settings5.SettingsEffect
import app.wallpaper9.withSettings
import androidx.lifecycle.viewModelScope

class SettingsViewModel(
    settingsInitStateUseCase: SettingsInitStateUseCase,
    @JvmField val updateStateUseCase: UpdateStateUseCase,
    @JvmField val clearCacheUseCase: ClearCacheUseCase,
    @JvmField val setAppToolbarStateUseCase: SetAppToolbarStateUseCase,
    @JvmField val setPushNotificationsStateUseCase: SetPushNotificationsStateUseCase,
    @JvmField val setHeavyWallpapersStateUseCase: SetHeavyWallpapersStateUseCase,
    @JvmField val preferencesRepository: PreferencesRepository,
    remoteConfigRepository: RemoteConfigRepository,
    purchasesManager: PurchasesManager
) : BaseViewModel<SettingsState>(SettingsState(262143)) {
    init {
        Analytics.logEvent("Show_Screen_Settings")
        helpers.m.K("Show_Screen_Settings")
        // StateUpdater wraps this view model and is handed to InitStateJob so the initial state is
        // written back here.
        val stateUpdater = StateUpdater(this)
        val preferences = settingsInitStateUseCase.preferences.load()
        // Theme selection is offered only when the placement equals one of the two strings and
        // both preference flags are true. Example: placement "settings" with themeSelectionPending
        // false gives false.
        val shouldSelectTheme = (RemoteConfigRepository.getScreenPlacement() == "first_open_and_settings" ||
                RemoteConfigRepository.getScreenPlacement() == "settings") &&
                preferences.themeSelectionEnabled &&
                preferences.themeSelectionPending
        val loadJob = LoadSettingsJob(
            settingsInitStateUseCase,
            null,
            6
        )
        // The settings data is fetched before InitStateJob runs, so the initial state is built
        // from it. The cast throws if the result is not SettingsData.
        val settingsData = f0_2.I(
            j_2.b,
            loadJob
        ) as SettingsData
        f0_2.J(InitStateJob(stateUpdater, settingsData, settingsInitStateUseCase, shouldSelectTheme, null))
        // SettingsJob is launched only after the initial state job has been started.
        BaseViewModel.launch(this, null, SettingsJob(this, null, 1), 3)
    }

    /** What the screen's settings are loaded from again on refresh. */
    private val settingsSource = settingsInitStateUseCase

    /** The settings store as the screen's actions write it. */
    val settingsRepository: SettingsStore
        get() = SettingsStore(preferencesRepository, viewModelScope)

    /** Sends the screen a one-shot [effect] (navigation, links, sharing). */
    fun emitEffect(effect: SettingsEffect) = sendEffect(effect)

    /**
     * Each of these handlers writes one flag under a fixed key: "sound", "vibration" or
     * "analytics".
     */
    fun soundHandler(enabled: Boolean) = SettingsStore.setFlag("sound", enabled)

    fun vibrationHandler(enabled: Boolean) = SettingsStore.setFlag("vibration", enabled)

    fun analyticsHandler(enabled: Boolean) = SettingsStore.setFlag("analytics", enabled)

    /** Loads the settings again and shows them through [reduce] (the view model's reduceState). */
    suspend fun refreshHandler(reduce: suspend (suspend SettingsState.() -> SettingsState) -> Unit) {
        // settingsSource is assigned only after the init block, because Kotlin runs initializers
        // in declaration order. For that reason, init uses the constructor parameter directly.
        val data = LoadSettingsJob(settingsSource, null, 6).load()
        reduce { withSettings(data) }
    }
}
