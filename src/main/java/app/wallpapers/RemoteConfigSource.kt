/*
 * Carries one RemoteConfig reference in remoteConfigRepository and nothing else.
 */
package app.wallpapers

import app.settings2.RemoteConfig

class RemoteConfigSource(val remoteConfigRepository: RemoteConfig)
