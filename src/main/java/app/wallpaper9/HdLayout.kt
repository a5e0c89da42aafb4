/*
 * Describes an HD layout of a wallpaper as three strings, serialised by kotlinx.serialization
 * under a fixed name and parcelled for Android. Its fields, parcelling and equality follow the
 * same pattern as the fluid layout, but equals accepts only another HdLayout.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name keeps encoded data readable even if the class is renamed or moved to another
 * package.
 */
@Serializable
@SerialName("wallpapers.model.Layout.HD")
class HdLayout constructor(
    val wallpaperId: String,
    val wallpaperIndex: String,
    val mediaPath: String
) : WallpaperInfo2() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HdLayout> = ParcelCreator(9)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HdLayout) return false

        if (wallpaperId != other.wallpaperId) return false
        if (wallpaperIndex != other.wallpaperIndex) return false
        return mediaPath == other.mediaPath
    }

    override fun hashCode(): Int {
        var result = wallpaperId.hashCode()
        result = 31 * result + wallpaperIndex.hashCode()
        result = 31 * result + mediaPath.hashCode()
        return result
    }

    /**
     * Prints with an HD prefix rather than the class name.
     */
    override fun toString(): String {
        return "HD(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath)"
    }

    override fun getTitle() = mediaPath
    override fun getSubtitle() = wallpaperId
    override fun getImageUrl() = wallpaperIndex

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wallpaperId)
        parcel.writeString(wallpaperIndex)
        parcel.writeString(mediaPath)
    }
}
