/*
 * Parallax media layout that serializes under a fixed subtype name and parcels through
 * ParcelCreator kind 10, which rebuilds it field by field.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.model.Layout.Parallax")
data class ParallaxLayout(
    override val wallpaperId: String,
    override val wallpaperIndex: String,
    override val mediaPath: String,
    val filePaths: List<String>,
) : MediaLayout(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order here must match kind 10's reads: three strings, then filePaths. Swapping any two
     * writes would shift every later value on the read side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wallpaperId)
        dest.writeString(wallpaperIndex)
        dest.writeString(mediaPath)
        dest.writeStringList(filePaths)
    }

    override fun toString(): String =
        "Parallax(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath, " +
            "filePaths=$filePaths)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParallaxLayout> =
            ParcelCreator<ParallaxLayout>(10)
    }
}
