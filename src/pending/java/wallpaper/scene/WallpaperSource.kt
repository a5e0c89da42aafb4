package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class WallpaperSource(
    val url: String,
    val type: ParcelableSlotC,
    val cropType: CropType,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Readers must take url, type and cropType in this order. Each nested value is written with
     * its class name first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeParcelable(type, flags)
        dest.writeParcelable(cropType, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(9)
    }
}
