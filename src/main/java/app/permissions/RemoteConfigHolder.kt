/*
 * Holds a RemoteConfig instance in remoteConfigRepository and adds no behaviour.
 */
package app.permissions

import app.settings2.RemoteConfig

class RemoteConfigHolder(val remoteConfigRepository: RemoteConfig)
