package com.example.wallpaper.presentation.features.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.example.wallpaper.presentation.features.wallpaper.WallpaperScreenArgs
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import e8.CustomSerializer
import h5.encode
import ub.JsonCodec

class WallpaperScreenArgsNavType(
    private val customSerializer: CustomSerializer
) : DestinationsNavType<WallpaperScreenArgs?>() {

    /**
     * Null cannot be JSON-encoded here, so it is written as a fixed marker. parseValue matches the
     * same marker in its decoded form.
     */
    override fun serializeValue(value: WallpaperScreenArgs?): String {
        // A null value is written as the encoded form of the STX/ETX-wrapped "null" marker
        return if (value == null) {
            "%02null%03"
        } else {
            // The JSON passes through encode() before it goes into the route string. parseValue
            // decodes plain JSON, so it expects that step already undone.
            JsonCodec.encodeToString(WallpaperScreenArgs.serializer(), value)
                .encode()
        }
    }

    override fun get(bundle: Bundle, key: String): WallpaperScreenArgs? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun get(savedStateHandle: SavedStateHandle, key: String): WallpaperScreenArgs? {
        // A missing key gives null. The stored string goes through parseValue, which maps the null
        // marker to null.
        return savedStateHandle.get<String>(key)?.let {
            parseValue(it)
        }
    }

    override fun parseValue(value: String): WallpaperScreenArgs? {
        return if (value == "\u0002null\u0003") null else {
            JsonCodec.decodeFromString<WallpaperScreenArgs>(value, WallpaperScreenArgs.serializer())
        }
    }

    /**
     * The bundle holds plain JSON without encode(). A null value is stored as a null string, and
     * get then returns null.
     */
    override fun put(bundle: Bundle, key: String, value: WallpaperScreenArgs?) {
        bundle.putString(key, value?.let { JsonCodec.encodeToString(WallpaperScreenArgs.serializer(),
            value
        ) })
    }
}
