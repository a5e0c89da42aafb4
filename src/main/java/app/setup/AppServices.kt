/*
 * Groups a RemoteConfig and an AdManager into one value passed together.
 */
package app.setup

import app.actions.AdManager
import app.settings2.RemoteConfig

class AppServices(
    val remoteConfigRepository: RemoteConfig,
    val purchasesManager: AdManager,
)
