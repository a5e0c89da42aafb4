package app.progress

import kotlin.reflect.typeOf
import app.ui.f_2
import app.ui.g_2
import converters.WallpaperConverters
import domain.WallpaperType
import lo.a_2
import network.HttpClientProvider
import tn.d_2
import wallpapers.http.model.WallpaperDto
import xn.w_2

internal class WallpaperListLoader(
    private val category: String,
    private val type: WallpaperType?,
    private val skip: Int,
    private val limit: Int,
    private val day: Int,
    private val display: String,
) {
    /**
     * Any failure yields an empty list. DTOs that the converter maps to null are dropped.
     */
    suspend fun load(): Any =
        runCatching {
            val resp =
                if (category == "3d") {
                    val host = HttpClientProvider.client()
                    val url = tn.c_2().apply { d_2.a(this, "wallpapers-3d/list"); c(w_2.b) }
                    f_2(url, host).i()
                } else {
                    val host = HttpClientProvider.client()
                    val url =
                        tn.c_2().apply {
                            d_2.a(this, "v1/public/wallpaper/get")
                            g_2.y(this, "category", category)
                            // A null type is sent as "ALL".
                            g_2.y(this, "type", type?.code ?: "ALL")
                            g_2.y(this, "skip", skip)
                            g_2.y(this, "limit", limit)
                            g_2.y(this, "day", day)
                            // Display is passed through g_2.u, not g_2.y like the other values.
                            g_2.u(this, "X-Display", display)
                            c(w_2.b)
                        }
                    f_2(url, host).i()
                }
            // 类型信息：无法取得 KType 时为 null
            val typeInfo =
                a_2(List::class, try { typeOf<List<WallpaperDto>>() } catch (e: Throwable) { null })
            (resp
                .b()
                .a(typeInfo) as List<WallpaperDto>)
                .mapNotNull { WallpaperConverters.toWallpaper(it) }
        }.getOrDefault(emptyList())
}
