/*
 * Layout subtype for a video wallpaper with four string fields, supporting both
 * kotlinx.serialization (through VideoLayoutSerializer) and Android Parcelable. equals and
 * hashCode cover all four fields. The title, subtitle and image accessors return mediaPath,
 * wallpaperId and wallpaperIndex respectively. Parcelling writes the fields in declaration order,
 * and CREATOR reads them back in that same order.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = VideoLayoutSerializer::class)
class VideoLayout(
    val wallpaperId: String,
    val wallpaperIndex: String,
    val mediaPath: String,
    val wallpaperPreview: String = "",
) : Layout() {
    override fun getTitle(): String = mediaPath
    override fun getSubtitle(): String = wallpaperId
    override fun getImageUrl(): String = wallpaperIndex

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoLayout) return false
        if (wallpaperId != other.wallpaperId) return false
        if (wallpaperIndex != other.wallpaperIndex) return false
        if (mediaPath != other.mediaPath) return false
        if (wallpaperPreview != other.wallpaperPreview) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over the same four fields that equals compares, so
        // equal layouts hash equally. Int overflow simply wraps.
        var result = wallpaperId.hashCode()
        result = 31 * result + wallpaperIndex.hashCode()
        result = 31 * result + mediaPath.hashCode()
        result = 31 * result + wallpaperPreview.hashCode()
        return result
    }

    override fun toString(): String {
        // The text begins with "Video", not "VideoLayout".
        return "Video(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath, wallpaperPreview=$wallpaperPreview)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes must match the reads in createFromParcel exactly. Swapping two
        // writes would silently swap fields after a round trip.
        dest.writeString(wallpaperId)
        dest.writeString(wallpaperIndex)
        dest.writeString(mediaPath)
        dest.writeString(wallpaperPreview)
    }

    companion object CREATOR : Parcelable.Creator<VideoLayout> {
        override fun createFromParcel(parcel: Parcel): VideoLayout {
            return VideoLayout(
                wallpaperId = parcel.readString() ?: "",
                wallpaperIndex = parcel.readString() ?: "",
                mediaPath = parcel.readString() ?: "",
                wallpaperPreview = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<VideoLayout?> {
            return arrayOfNulls(size)
        }
    }
}
