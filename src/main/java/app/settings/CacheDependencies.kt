/*
 * Groups an Android context, the wallpaper file cache and remote config into one value to pass
 * together.
 */
package app.settings

import android.content.Context
import app.settings2.RemoteConfig
import app.settings2.WallpaperFileCache

class CacheDependencies(
    val context: Context,
    val deviceCacheRepository: WallpaperFileCache,
    val remoteConfigRepository: RemoteConfig
)
