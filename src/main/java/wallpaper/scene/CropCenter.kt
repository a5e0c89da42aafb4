package wallpaper.scene

import android.os.Parcel
import android.os.Parcelable

/** Crop of a scene layer: scaled to cover the target and cut around the centre. */
object CropCenter : CropType {

    @JvmField
    val CREATOR = object : Parcelable.Creator<CropCenter> {
        override fun createFromParcel(parcel: Parcel): CropCenter = CropCenter.also { parcel.readInt() }

        override fun newArray(size: Int): Array<CropCenter?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This int is the only payload, and the reader must consume it.
        dest.writeInt(1)
    }
}
