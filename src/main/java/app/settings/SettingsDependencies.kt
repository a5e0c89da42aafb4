/*
 * Bundles the context, file cache, remote config, preferences, device info and ad manager into one
 * object, which SwitchStateAction passes to each state it builds.
 */
package app.settings

import android.content.Context
import app.actions.AdManager
import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperFileCache

class SettingsDependencies(val context: Context, val deviceCacheRepository: WallpaperFileCache, val remoteConfigRepository: RemoteConfig, val preferencesRepository: PreferencesRepository, val deviceInfoProvider: DeviceInfoProvider, val purchasesManager: AdManager)
