/*
 * Wraps a single RemoteConfig so it travels as one object.
 */
package app.wallpaper.data

import app.settings2.RemoteConfig

class RemoteConfigHolder(
    val remoteConfigRepository: RemoteConfig
)
