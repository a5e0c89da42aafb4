package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** Crop of a scene layer: scaled to the target width, the middle rows kept. */
object CropFitWidth : CropType {

    @JvmField
    val CREATOR = object : Parcelable.Creator<CropFitWidth> {
        override fun createFromParcel(parcel: Parcel): CropFitWidth = CropFitWidth.also { parcel.readInt() }

        override fun newArray(size: Int): Array<CropFitWidth?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is the only payload, and the reader must consume it.
        dest.writeInt(1)
    }
}
