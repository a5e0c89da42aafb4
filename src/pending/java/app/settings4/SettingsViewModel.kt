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
        // Both calls run from init, so the screen event is recorded once per ViewModel instance,
        // not on each recomposition.
        Analytics.logEvent("Show_Screen_Settings")
        kotlin.jvm.internal.m.K("Show_Screen_Settings")
        val stateUpdater = StateUpdater(this)
        val preferences = settingsInitStateUseCase.preferences.load()
        // Theme selection is offered only if remote placement is "first_open_and_settings" or
        // "settings" and both preference flags are true. Any other placement string disables it.
        val shouldSelectTheme = (RemoteConfigRepository.getScreenPlacement() == "first_open_and_settings" ||
                RemoteConfigRepository.getScreenPlacement() == "settings") &&
                preferences.themeSelectionEnabled &&
                preferences.themeSelectionPending
        val loadJob = LoadSettingsJob(
            settingsInitStateUseCase,
            null,
            6
        )
        // The loaded settings are obtained here, inside init, and handed to InitStateJob together
        // with the theme flag computed above.
        val settingsData = f0_2.I(
            j_2.b,
            loadJob
        ) as SettingsData
        f0_2.J(InitStateJob(stateUpdater, settingsData, settingsInitStateUseCase, shouldSelectTheme, null))
        // This is launched after the init job has been set up.
        BaseViewModel.launch(this, null, SettingsJob(this, null, 1), 3)
    }
}
