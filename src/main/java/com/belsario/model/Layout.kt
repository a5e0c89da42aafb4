/*
 * Models a wallpaper as a sealed set of variants that can be passed between Android components as
 * a Parcelable and encoded with kotlinx.serialization. Every variant has an id, an index string
 * and a media path.
 */
package com.belsario.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class Layout : Parcelable {
    /**
     * Each variant overrides these two values, so callers can read them without matching on the
     * subtype.
     */
    abstract val wallpaperId: String
    abstract val mediaPath: String

    @Parcelize
    @Serializable
    data class Unity(
        override val wallpaperId: String,
        val wallpaperIndex: String,
        override val mediaPath: String,
        val wallpaperPreview: String,
        val wallpaperPath: String
    ) : Layout()

    /**
     * The preview defaults to empty, so a Video can be built, or decoded from data, without one.
     */
    @Parcelize
    @Serializable
    data class Video(
        override val wallpaperId: String,
        val wallpaperIndex: String,
        override val mediaPath: String,
        val wallpaperPreview: String = ""
    ) : Layout()

    @Parcelize
    @Serializable
    data class HD(
        override val wallpaperId: String,
        val wallpaperIndex: String,
        override val mediaPath: String
    ) : Layout()

    /**
     * Parallax alone holds several files, listed in filePaths.
     */
    @Parcelize
    @Serializable
    data class Parallax(
        override val wallpaperId: String,
        val wallpaperIndex: String,
        override val mediaPath: String,
        val filePaths: List<String>
    ) : Layout()

    @Parcelize
    @Serializable
    data class Fluid(
        override val wallpaperId: String,
        val wallpaperIndex: String,
        override val mediaPath: String
    ) : Layout()
}
