/*
 * Unity media layout that serializes under a fixed subtype name and parcels through ParcelCreator
 * kind 11. It carries a preview and a wallpaper path on top of the shared identifiers.
 */
package app.wallpaper9

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("wallpapers.model.Layout.Unity")
data class UnityLayout(
    override val wallpaperId: String,
    override val wallpaperIndex: String,
    override val mediaPath: String,
    val wallpaperPreview: String,
    val wallpaperPath: String,
) : MediaLayout(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Five strings in constructor order, matching kind 11's reads. Kind 11 applies !! to each one,
     * so writing a null here would make the read side throw.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wallpaperId)
        dest.writeString(wallpaperIndex)
        dest.writeString(mediaPath)
        dest.writeString(wallpaperPreview)
        dest.writeString(wallpaperPath)
    }

    override fun toString(): String =
        "Unity(wallpaperId=$wallpaperId, wallpaperIndex=$wallpaperIndex, mediaPath=$mediaPath, " +
            "wallpaperPreview=$wallpaperPreview, wallpaperPath=$wallpaperPath)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnityLayout> =
            ParcelCreator<UnityLayout>(11)
    }
}
