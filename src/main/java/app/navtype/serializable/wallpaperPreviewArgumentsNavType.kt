package app.navtype.serializable

import android.os.Bundle
import androidx.navigation.NavType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.serialization.json.Json

/** Carries the preview screen's arguments: JSON in the route, and in the bundle. */
object WallpaperPreviewArgumentsNavType : NavType<WallpaperPreviewArguments?>(true) {
    override fun put(bundle: Bundle, key: String, value: WallpaperPreviewArguments?) {
        bundle.putString(key, value?.let { Json.encodeToString(WallpaperPreviewArguments.serializer(), it) })
    }

    override fun get(bundle: Bundle, key: String): WallpaperPreviewArguments? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): WallpaperPreviewArguments? =
        if (value == "\u0002null\u0003") null else Json.decodeFromString(WallpaperPreviewArguments.serializer(), value)

    override fun serializeAsValue(value: WallpaperPreviewArguments?): String =
        if (value == null) "\u0002null\u0003" else Json.encodeToString(WallpaperPreviewArguments.serializer(), value)
}

/** The nav type of the preview screen's "arguments" parameter. */
val wallpaperPreviewArgumentsNavType: WallpaperPreviewArgumentsNavType get() = WallpaperPreviewArgumentsNavType
