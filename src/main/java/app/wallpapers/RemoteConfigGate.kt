/*
 * Holds one RemoteConfig reference, exposed as remoteConfigRepository, with no logic.
 */
package app.wallpapers

import app.settings2.RemoteConfig

class RemoteConfigGate(val remoteConfigRepository: RemoteConfig)
