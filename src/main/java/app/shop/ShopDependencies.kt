/*
 * Bundles the repositories, package-info container, purchases manager and shop services that the
 * shop loader's load extension reads from.
 */
package app.shop

import app.actions.AdManager
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.setup.AppServices
import app.setup.ServiceContainer

class ShopDependencies(
    val preferencesRepository: PreferencesRepository,
    val remoteConfigRepository: RemoteConfig,
    val packageInfoProvider: ServiceContainer,
    val purchasesManager: AdManager,
    val shopUtil: AppServices,
)
