package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** Crop of a scene layer: fitted to the target size. */
object CropFitSize : CropType {

    @JvmField
    val CREATOR = object : Parcelable.Creator<CropFitSize> {
        override fun createFromParcel(parcel: Parcel): CropFitSize = CropFitSize.also { parcel.readInt() }

        override fun newArray(size: Int): Array<CropFitSize?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is the only payload, and the reader must consume it.
        dest.writeInt(1)
    }
}
