/*
 * Describes a fluid-style layout of a wallpaper as three strings, usable both by
 * kotlinx.serialization and as an Android Parcelable. writeToParcel writes those strings in a
 * fixed order, and equals and hashCode compare the same three values.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class FluidLayout constructor(
    val wallpaperId: String,
    val wallpaperIndex: String,
    val mediaPath: String
) : WallpaperInfo2() {

    /** The fluid preset this layout plays; a fluid layout's index is its preset's name. */
    val presetName: String
        get() = wallpaperIndex

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FluidLayout> = ParcelCreator(8)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FluidLayout) return false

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

    override fun toString(): String {
        return "Fluid(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath)"
    }

    override fun getTitle() = mediaPath
    override fun getSubtitle() = wallpaperId
    override fun getImageUrl() = wallpaperIndex

    /**
     * Whatever reads this parcel back must read wallpaperId, wallpaperIndex and mediaPath in this
     * same sequence, since a Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wallpaperId)
        parcel.writeString(wallpaperIndex)
        parcel.writeString(mediaPath)
    }
}
