package app.exitdialog

import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings.AppServices

/** What the exit dialog's offer reads: remote config, preferences and the app's services. */
class SettingsDependencies(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val appServices: AppServices,
)
