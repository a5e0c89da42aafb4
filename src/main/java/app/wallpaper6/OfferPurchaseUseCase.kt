/*
 * Bundles remote config, preferences and an AdManager held as purchasesManager; it holds no logic.
 */
package app.wallpaper6

import app.actions.AdManager
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig

class OfferPurchaseUseCase(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository,
    val purchasesManager: AdManager
)
