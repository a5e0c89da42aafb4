/*
 * Fetches one page of wallpapers through the shared HTTP client and converts each DTO to a
 * wallpaper, dropping those the converter returns null for. Both request paths are decoded as a
 * list of wallpaper DTOs.
 */
package app.progress

import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import converters.WallpaperConverters
import domain.WallpaperType
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import network.HttpClientProvider
import tn.d_2
import wallpapers.http.model.WallpaperDto

internal class WallpaperListLoader(
    private val category: String,
    private val type: WallpaperType?,
    private val skip: Int,
    private val limit: Int,
    private val day: Int,
    private val display: String,
) {
    /**
     * Returns Any: the converted list on success, or an empty list when building, sending,
     * decoding or converting fails.
     */
    suspend fun load(): Any =
        runCatching {
            val resp =
                if (category == "3d") {
                    val host = HttpClientProvider.client()
                    val url = HttpRequestBuilder().apply { d_2.a(this, "wallpapers-3d/list"); method = HttpMethod.Get }
                    host.request(url)
                } else {
                    val host = HttpClientProvider.client()
                    val url =
                        HttpRequestBuilder().apply {
                            d_2.a(this, "v1/public/wallpaper/get")
                            parameter("category", category)
                            // A null type means no type filter and is sent as "ALL".
                            parameter("type", type?.code ?: "ALL")
                            // skip, limit and day are sent as given, and nothing here checks their
                            // range.
                            parameter("skip", skip)
                            parameter("limit", limit)
                            parameter("day", day)
                            // Display is sent as a header, not a query parameter like the other values.
                            header("X-Display", display)
                            method = HttpMethod.Get
                        }
                    host.request(url)
                }
            // 类型信息：无法取得 KType 时为 null
            val typeInfo =
                TypeInfo(List::class, try { typeOf<List<WallpaperDto>>() } catch (e: Throwable) { null })
            (resp
                .call
                .bodyNullable(typeInfo) as List<WallpaperDto>)
                .mapNotNull { WallpaperConverters.toWallpaper(it) }
        }.getOrDefault(emptyList())
}
