/*
 * Groups remote config, preferences, device info and the ad manager so one object carries them, as
 * BannerAdController receives it.
 */
package app.settings

import app.actions.AdManager
import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig

class AppServices(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val deviceInfoProvider: DeviceInfoProvider,
    val purchasesManager: AdManager
)
