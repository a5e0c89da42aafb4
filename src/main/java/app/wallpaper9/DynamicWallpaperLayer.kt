package app.wallpaper9

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

@Parcelize
@Serializable
data class DynamicWallpaperLayer @JvmOverloads constructor(
    val url: String,
    val type: BackgroundSlot,
    val cropType: ImageCropMode = ImageAlignment.KeepVerticalCenter
) : Parcelable {

    /**
     * Returns a new layer that keeps type and cropType, and leaves this one unchanged.
     */
    fun withUrl(url: String): DynamicWallpaperLayer {
        return DynamicWallpaperLayer(url, this.type, this.cropType)
    }

    /**
     * The layer [DynamicLayerSerializer] decoded: [seen] has bit n set for each element n read;
     * an unread crop type keeps its default.
     */
    constructor(seen: Int, url: String?, type: Any?, cropType: Any?) :
        this(url!!, type as BackgroundSlot, if (seen and 4 != 0) cropType as ImageCropMode else ImageAlignment.KeepVerticalCenter)

    companion object {
        /** The serializers of the elements (none for the url; the type's and the crop type's enums). */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val e: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy { String.serializer() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(0)) as Lazy<KSerializer<Any?>>,
            lazy(LazyThreadSafetyMode.PUBLICATION, ServiceProvider(1)) as Lazy<KSerializer<Any?>>,
        )
    }
}

/** The creator the Parcelize plugin generates for [DynamicWallpaperLayer], for the layouts that read their layers back. */
@Suppress("UNCHECKED_CAST")
val DynamicWallpaperLayer.Companion.CREATOR: Parcelable.Creator<DynamicWallpaperLayer>
    get() = DynamicWallpaperLayer::class.java.getField("CREATOR").get(null) as Parcelable.Creator<DynamicWallpaperLayer>
