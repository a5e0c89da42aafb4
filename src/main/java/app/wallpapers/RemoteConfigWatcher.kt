/*
 * Keeps a RemoteConfig instance in remoteConfigRepository and adds no behaviour.
 */
package app.wallpapers

import app.settings2.RemoteConfig

class RemoteConfigWatcher(val remoteConfigRepository: RemoteConfig)
