/*
 * Fetches wallpaper groups with a GET through the shared HTTP client, decodes the body as a list
 * of group DTOs, maps each one to a model and returns them in random order. Any failure along the
 * way yields an empty list instead of an exception.
 */
package app.progress

import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.typeOf
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import mappers.GroupMappers
import network.HttpClientProvider
import tn.d_2
import wallpapers.http.model.WallpaperGroupDto

internal class CategoryLoader(private val kind: Int) {
    suspend fun load(): Any =
        runCatching {
            val host = HttpClientProvider.client()
            val url =
                HttpRequestBuilder().apply {
                    // Kind 0 requests categories; every other value requests collections.
                    d_2.a(this, if (kind == 0) "v1/public/wallpaper/category" else "v1/public/wallpaper/collection")
                    method = HttpMethod.Get
                }
            // 类型信息：无法取得 KType 时为 null
            val typeInfo =
                TypeInfo(List::class, try { typeOf<List<WallpaperGroupDto>>() } catch (e: Throwable) { null })
            val list =
                host.request(url).call.bodyNullable(typeInfo) as List<WallpaperGroupDto>
            // The list is shuffled in place, so each load can return the groups in a different
            // order.
            list.map(GroupMappers::toModel).toMutableList().also { java.util.Collections.shuffle(it) }
        }.getOrElse { emptyList() }
}
