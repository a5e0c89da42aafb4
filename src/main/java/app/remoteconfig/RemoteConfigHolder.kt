/*
 * Holds the RemoteConfig passed in and exposes it as remoteConfigRepository.
 */
package app.remoteconfig

import app.settings2.RemoteConfig

class RemoteConfigHolder(
    val remoteConfigRepository: RemoteConfig
)
