/*
 * Bundles the wallpaper fetcher, device environment and disk group query as properties; the remote
 * config argument is taken but not kept.
 */
package app.wallpaper4

import app.settings2.DatabaseQuery
import app.settings2.DeviceEnvironment
import app.settings2.RemoteConfig
import app.settings2.WallpaperFetcher

class RepositoryBundle(
    val wallpaperRepository: WallpaperFetcher,
    val deviceInfoRepository: DeviceEnvironment,
    remoteConfigRepository: RemoteConfig,
    val diskWallpaperGroupRepository: DatabaseQuery,
)
