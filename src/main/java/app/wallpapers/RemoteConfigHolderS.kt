/*
 * Exposes the injected RemoteConfig repository as a public read-only property.
 */
package app.wallpapers

import app.settings2.RemoteConfig
import javax.inject.Inject

class RemoteConfigHolderS @Inject constructor(val remoteConfigRepository: RemoteConfig)
