/*
 * Passes a wallpaper search to the HTTP client and returns its response unchanged. The client
 * takes the arguments in a different order: query, type, tags, page, alignment, presetName.
 */
package app.settings2

import app.progress.SchedulerProvider
import app.wallpaper9.ParallaxStyle as WallpaperType

class WallpaperFetcher(
    private val wallpapersHttpClient: SchedulerProvider,
    remoteConfigRepository: RemoteConfig
) {
    suspend fun fetchWallpapers(
        query: String,
        type: WallpaperType?,
        presetName: String,
        tags: Int,
        alignment: Int,
        page: Int
    ): DataResponse {
        val response =
            wallpapersHttpClient.fetchWallpapers(query, type, tags, page, alignment, presetName)
        return response
    }
}
