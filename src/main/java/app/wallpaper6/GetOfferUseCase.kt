/*
 * Bundles remote config and preferences for an offer use case; it holds no logic.
 */
package app.wallpaper6

import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig

class GetOfferUseCase(
    val remoteConfigRepository: RemoteConfig,
    val preferencesRepository: PreferencesRepository
)
