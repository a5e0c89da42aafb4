package app.settings2

import app.progress.SchedulerProvider
import app.progress.WallpaperListLoader
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import network.HttpClientProvider

/**
 * The remote wallpaper repository ([WallpaperFetcher]) under the names its users take it by: the
 * dependency definitions resolve it as [WallpaperSource], the availability check as
 * [WallpaperRepository].
 */
typealias WallpaperRepository = WallpaperFetcher

/** See [WallpaperRepository]. */
typealias WallpaperSource = WallpaperFetcher

/** One page of wallpapers as the content API answers it. */
typealias DataResponse = List<Wallpaper>

/**
 * The page fetch as the wallpaper use cases call it: [collectionId] is the group, [resolution] the
 * display sent with the request (none sends an empty one), [limit] the page size, [page] the day
 * and [sort] the number skipped (the use cases pass the item offset there).
 */
suspend fun WallpaperFetcher.fetchWallpapers(
    collectionId: String,
    type: ParallaxStyle,
    resolution: String?,
    limit: Int,
    page: Int,
    sort: Int,
): DataResponse = fetchWallpapers(collectionId, type, resolution.orEmpty(), sort, page, limit)

/** The page fetch as the daily compilation calls it; no [scale] asks for every type. */
@JvmName("fetchCompilationWallpapers")
suspend fun WallpaperFetcher.fetchWallpapers(
    category: String,
    scale: ParallaxStyle?,
    minResolution: String?,
    offset: Int,
    page: Int,
    limit: Int,
): DataResponse = fetchWallpapers(category, scale, minResolution.orEmpty(), offset, page, limit)

/** Counts a download of the wallpaper [wallpaperId] by the device [deviceId] on the content server. */
suspend fun WallpaperFetcher.submitWallpaper(wallpaperId: String, deviceId: String) {
    HttpClientProvider.client().post("v1/public/wallpaper/downloads") {
        parameter("id", wallpaperId)
        parameter("androidId", deviceId)
    }
}

/**
 * One page of wallpapers from the content API's client: the [category]'s wallpapers of [type] (none
 * asks for every type), [skip] skipped, [limit] at most, of the [day], for the [display].
 */
@Suppress("UNCHECKED_CAST")
suspend fun SchedulerProvider.fetchWallpapers(
    category: String,
    type: ParallaxStyle?,
    skip: Int,
    limit: Int,
    day: Int,
    display: String,
): DataResponse = WallpaperListLoader(category, type, skip, limit, day, display).load() as DataResponse
