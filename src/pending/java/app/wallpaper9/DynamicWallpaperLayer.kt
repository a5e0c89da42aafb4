package app.wallpaper9

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DynamicWallpaperLayer(
    val url: String,
    val type: TimeLayer,
    val cropType: ImageAlignment = ImageAlignment.KeepVerticalCenter
) : Parcelable {

    /**
     * Returns a new layer that keeps type and cropType, and leaves this one unchanged.
     */
    fun withUrl(url: String): DynamicWallpaperLayer {
        return DynamicWallpaperLayer(url, this.type, this.cropType)
    }
}
